/*
 * Lists the user's coupons under two tabs, valid and expired, loaded through CoupobVM with the
 * stored token and the "code" extra. initView picks the starting tab from the "type" extra, builds
 * the RecyclerView and pull-to-refresh, then shows a loading dialog and starts the query. The
 * couponData observer stores the response and rebuilds the list. Both it and the error observer
 * close the dialog and end the refresh. Tab clicks only restyle and rebuild from the cached
 * response, so switching tabs makes no new request.
 */
package com.gallerel.qspay.ui.activity.mine

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import res.ViewIds
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.CoupobAbledapter
import com.gallerel.qspay.adapter.CoupobUnAbledapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.CouponData
import com.gallerel.qspay.beans.Effect
import com.gallerel.qspay.beans.Expired
import com.gallerel.qspay.databinding.ActCouponBinding
import com.gallerel.qspay.factory.mine.CoupobFac
import com.gallerel.qspay.model.mine.CoupobModel
import com.gallerel.qspay.viewmodel.mine.CoupobVM
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.ToastUtil

class CoupobAct : BaseActivity<ActCouponBinding, CoupobVM>() {

    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Last response from the view model, cached so tab switches can rebuild the list locally; it
     * stays null until the first successful load.
     */
    private var couponData: CouponData?=null
    /**
     * Login token read from KvStore in initView; it is an empty string when none is stored.
     */
    private lateinit var mToken: String
    private lateinit var mCouponCode: String
    // 当前显示模式（0=我的优惠券 1=过期优惠券）
    private var tabIndex = 0 // 默认为我的优惠券
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return CoupobFac(CoupobModel())
    }

    override fun startObserve() {
        viewModel?.couponData?.observe(this) { data ->
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishRefresh() // 刷新完成
            couponData = data
            refreshList()
        }
        viewModel?.errorMessage?.observe(this){message->
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishRefresh() // 刷新完成
            ToastUtil.log(message)
        }
    }

    override fun getViewModelClass(): Class<CoupobVM> =
        CoupobVM::class.java
    /**
     * Shared backing list: setupRecyclerView assigns it as the adapter's items, and refreshList
     * clears and refills it in place before notifying.
     */
    private val items = arrayListOf<Any>()

    /**
     * Rebuilds items for the current tab from couponData, treating a null response or null list as
     * empty. For example, with 3 valid and 0 expired coupons, tab 1 yields no items and the empty
     * view shows. setupRecyclerView must have run first, because mAdapter is lateinit.
     */
    private fun refreshList() {
        items.clear()
        when(tabIndex){
            0->{
                items.addAll(couponData?.effectList?: emptyList())
            }
            1->{
                items.addAll(couponData?.expiredList?: emptyList())
            }
        }
        mAdapter.notifyDataSetChanged()
        if(items.size>0){
            findViewById<View>(ViewIds.empty_view).visibility=View.GONE
        }else{
            findViewById<View>(ViewIds.empty_view).visibility=View.VISIBLE
        }

    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rcy).apply {
            layoutManager = this@CoupobAct.layoutManager
        }
        // Rows are routed by class, so Effect entries use CoupobAbledapter and Expired entries use
        // CoupobUnAbledapter.
        mAdapter = MultiTypeAdapter().apply {
            register(Effect::class.java, CoupobAbledapter())
            register(Expired::class.java, CoupobUnAbledapter())
        }
        findViewById<RecyclerView>(ViewIds.rcy).adapter = mAdapter
        mAdapter.items = items
    }

    private fun setupRefreshLayout() {
        findViewById<SmartRefreshLayout>(ViewIds.refresh).setOnRefreshListener {
            // Re-runs the same query as the first load but without the loading dialog; the
            // observers call finishRefresh on both success and error.
            viewModel?.queryData(mToken,mCouponCode)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.act_coupon
    override fun getBindingVariable(): Int =
        0

    override fun initView() {
        mCouponCode=intent.getStringExtra("code")?:""
        couponType=intent.getStringExtra("type")?:""
        // "0" or "1" opens the valid tab; any other value, including a missing extra, opens the
        // expired tab.
        if(couponType=="0"||couponType=="1"){
            tabIndex=0
            findViewById<TextView>(ViewIds.tv_left).setTextColor(Color.parseColor("#0A0C1B"))
            findViewById<QMUIRoundButton>(ViewIds.line_left).visibility=View.VISIBLE
            findViewById<TextView>(ViewIds.tv_right).setTextColor(Color.parseColor("#9092A5"))
            findViewById<QMUIRoundButton>(ViewIds.line_right).visibility=View.GONE
        }else{
            tabIndex=1
            findViewById<TextView>(ViewIds.tv_left).setTextColor(Color.parseColor("#9092A5"))
            findViewById<QMUIRoundButton>(ViewIds.line_left).visibility=View.GONE
            findViewById<TextView>(ViewIds.tv_right).setTextColor(Color.parseColor("#0A0C1B"))
            findViewById<QMUIRoundButton>(ViewIds.line_right).visibility=View.VISIBLE
        }
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?:""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(this::onBackClick)
        findViewById<TextView>(ViewIds.tv_title).text="优惠券"
        findViewById<View>(ViewIds.view_left).setOnClickListener(this::onLeftTabClick)
        findViewById<View>(ViewIds.view_right).setOnClickListener(this::onRightTabClick)
        // The adapter must exist before queryData runs, since the couponData observer calls
        // refreshList, which uses mAdapter.
        setupRecyclerView()
        setupRefreshLayout()
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryData(mToken,mCouponCode)

    }
    /**
     * Read from the "type" extra only to choose the starting tab and not used afterwards.
     */
    private var couponType="0"
    fun onBackClick(v:View){
        ActivityStack.finishTop()
    }
    fun onLeftTabClick(v:View){
        // Clicking the tab that is already selected does nothing.
        if(tabIndex==0)return
        tabIndex = 0
        findViewById<TextView>(ViewIds.tv_left).setTextColor(Color.parseColor("#0A0C1B"))
        findViewById<QMUIRoundButton>(ViewIds.line_left).visibility=View.VISIBLE
        findViewById<TextView>(ViewIds.tv_right).setTextColor(Color.parseColor("#9092A5"))
        findViewById<QMUIRoundButton>(ViewIds.line_right).visibility=View.GONE
        // Before the first response there is nothing to show; the couponData observer will build
        // the list for whichever tab is selected by then.
        if(couponData==null){
            return
        }
        refreshList()
    }
    fun onRightTabClick(v:View){
        if(tabIndex==1)return
        tabIndex = 1
        findViewById<TextView>(ViewIds.tv_left).setTextColor(Color.parseColor("#9092A5"))
        findViewById<QMUIRoundButton>(ViewIds.line_left).visibility=View.GONE
        findViewById<TextView>(ViewIds.tv_right).setTextColor(Color.parseColor("#0A0C1B"))
        findViewById<QMUIRoundButton>(ViewIds.line_right).visibility=View.VISIBLE
        if(couponData==null){
            return
        }
        refreshList()
    }

}
