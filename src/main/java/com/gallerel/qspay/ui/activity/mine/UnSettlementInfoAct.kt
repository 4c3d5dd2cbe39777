/*
 * Shows not-yet-settled transactions with their total. initView builds the list and
 * pull-to-refresh, shows a loading dialog and queries with the stored token. Each unsettlementInfo
 * emission does five things: it dismisses the loading dialog, stops the refresh spinner, fills in
 * the amount and count, replaces the shared settleList and toggles the empty view. Pulling down
 * re-runs the same query; load-more is disabled. Tapping a row opens a refund or transaction
 * detail screen chosen by its transType.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.UnSettlementInfpAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.UnsettlementInfoList
import com.gallerel.qspay.databinding.ActUnSettlementInfoBinding
import com.gallerel.qspay.factory.mine.UnSettlementInfoFac
import com.gallerel.qspay.model.mine.UnSettlementInfoModel
import com.gallerel.qspay.ui.activity.home.QsbTransDetailAct
import com.gallerel.qspay.viewmodel.mine.UnSettlementInfoVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.clickWithTrigger
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.listener.ItemClickListener

class UnSettlementInfoAct : BaseActivity<ActUnSettlementInfoBinding, UnSettlementInfoVM>(){
    lateinit var mLayout : LinearLayoutManager
    /**
     * Created in setupRecyclerView; the observer calls notifyDataSetChanged on it, so setup must
     * happen before any data arrives.
     */
    lateinit var mAdapter: MultiTypeAdapter
    lateinit var mToken: String
    /**
     * Shared with mAdapter as its items. It is refilled in place and never reassigned.
     */
    private  val settleList = ArrayList<UnsettlementInfoList>()

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.act_un_settlement_info
    override fun getViewModelClass(): Class<UnSettlementInfoVM> =  UnSettlementInfoVM::class.java
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return UnSettlementInfoFac(UnSettlementInfoModel())
    }
    override fun startObserve() {
        viewModel?.unsettlementInfo?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishRefresh()// 结束下拉刷新
            findViewById<TextView>(ViewIds.tvMoney).text =
             MoneyFormatter.centsToYuan(it.totalSettleAmount)
            // The count text is built by concatenation; for example, total 5 gives "共5笔交易".
            findViewById<TextView>(ViewIds.tvAllCounts).text= "共" + it.total + "笔交易"
            settleList.clear()
            settleList.addAll(it.settleInfoList)
            mAdapter.notifyDataSetChanged()
            // The empty view is shown for an empty list and hidden again when a later refresh
            // brings rows back.
            if (settleList.size <= 0){
                findViewById<View>(ViewIds.empty_view).visibility = View.VISIBLE
            }else{
                findViewById<View>(ViewIds.empty_view).visibility = View.GONE
            }
        }
    }

    private fun setupRecyclerView() {
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        mAdapter.register(UnsettlementInfoList::class.java, UnSettlementInfpAdapter(object : ItemClickListener {//设置适配器，注册条目的绑定和点击事件
            override fun onItemClick(view: View, position: Int) {
                // Rows with transType "payReturn" open RefundTransDetailAct. Any other value,
                // including null, opens QsbTransDetailAct. Both pass payOrderId as order_id.
                if (settleList[position].transType == "payReturn"){
                    startActivity(Intent(this@UnSettlementInfoAct, RefundTransDetailAct::class.java)
                        .putExtra("order_id",settleList[position].payOrderId))
                }else{
                    startActivity(Intent(this@UnSettlementInfoAct, QsbTransDetailAct::class.java)
                        .putExtra("order_id",settleList[position].payOrderId)
                    )
                }}
        }))
        findViewById<RecyclerView>(ViewIds.rcy).apply {
            layoutManager = mLayout
            adapter = mAdapter
        }
        mAdapter.items = settleList//设置初始数据集
    }

    private fun setupRefresh(){
        findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setEnableLoadMore(false) //禁用上拉加载更多
        findViewById<SmartRefreshLayout>(ViewIds.refresh)
            ?.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }//下拉刷新回调
    }

    private fun onRefresh(refreshLayout: RefreshLayout){
        // refreshLayout is not used here. The spinner is stopped by the observer when the new data
        // arrives.
        viewModel?.queryData(mToken)
    }

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        // The default "" together with the elvis means a missing token becomes an empty string,
        // and the query is still sent with it.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(),"") ?: ""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            onBackClick(it)
        }
        // The sub-title opens the settlement record screen.
        findViewById<TextView>(ViewIds.tv_sub_title).clickWithTrigger{ startActivity(Intent(this, SettlementRecordAct::class.java)) }

        // The list and refresh listener are set up before the loading dialog is shown and the
        // first query is sent.
        setupRecyclerView()
        setupRefresh()
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryData(mToken)

    }
    private fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }
}
