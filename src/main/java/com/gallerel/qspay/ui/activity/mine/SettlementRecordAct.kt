/*
 * Shows a paged, pull-to-refresh list of settlement records for the stored token and opens a
 * detail screen for a tapped record. initView reads the token, wires the list and refresh
 * controls, shows a loading dialog and asks the view model for page 1. Every later request goes
 * through onRefresh or onLoadMore, which set the shared page counter before calling
 * queryRecordData. The startObserve handler reads that same counter to decide whether a response
 * replaces the list or is appended to it. It also decides whether further pages can be loaded and
 * whether the empty view is shown.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.SettlementRecordAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.SettlementRecordData
import com.gallerel.qspay.databinding.ActSettlementRecordBinding
import com.gallerel.qspay.factory.mine.UnSettlementInfoFac
import com.gallerel.qspay.model.mine.UnSettlementInfoModel
import com.gallerel.qspay.viewmodel.mine.UnSettlementInfoVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.ActivityStack
import app.util.LoadingHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.listener.ItemClickListener

class SettlementRecordAct : BaseActivity<ActSettlementRecordBinding, UnSettlementInfoVM>() {
    /**
     * Backing list shared with the adapter; the observer mutates it in place and then issues the
     * matching notify call.
     */
    private val records: ArrayList<SettlementRecordData> = ArrayList()
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mToken: String
    private lateinit var mLayout:LinearLayoutManager
    private val pageSize = 15
    /**
     * One-based page index; refresh sets it back to 1, and each load-more raises it by one before
     * the request goes out.
     */
    private var page = 1

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.act_settlement_record
    }

    override fun getViewModelClass(): Class<UnSettlementInfoVM> {
        return UnSettlementInfoVM::class.java
    }

    override fun startObserve() {
        // Each emission is one page of results; loading and both refresh animations are stopped
        // first, so a reply to either gesture ends its spinner.
        viewModel?.settlementRecords?.observe(this){
            t ->
            LoadingHelper.getInstance()?.dismissDialog()
            val refresh=findViewById<SmartRefreshLayout>(ViewIds.refresh)
            refresh.finishRefresh()
            refresh.finishLoadMore()
           // A page-1 reply comes from the first load or a pull-to-refresh, so old rows are
           // dropped and the list returns to the top before the new rows are added.
           if(page==1){
               records.clear()
               mAdapter.notifyDataSetChanged()
               val recyclerView=findViewById<RecyclerView>(ViewIds.rcy)
               recyclerView.scrollToPosition(0)
           }

           if(t.isNotEmpty()){
               // If rows are already present, only the new range is announced. For example, 15
               // existing rows plus a 15-row page gives size 30 and notifyItemRangeInserted(15,
               // 15).
               if(records.size>0){
                   records.addAll(t)
                mAdapter.notifyItemRangeInserted(records.size-t.size,t.size)
               }else{
                   records.addAll(t)
                   mAdapter.notifyDataSetChanged()
               }
           }
            // a page shorter than pageSize means there is nothing more to load
            if(t.size>=pageSize){
                refresh.setNoMoreData(false)
            }else{
                refresh.setNoMoreData(true)
            }


           // The empty view depends on the accumulated list, not on the last page, so an empty
           // later page keeps earlier rows visible.
           if(records.size>0){
               findViewById<View>(ViewIds.empty_view).visibility=View.GONE
           }else{
               findViewById<View>(ViewIds.empty_view).visibility=View.VISIBLE
           }
        }

    }

    private fun initRecycler() {

        mAdapter = MultiTypeAdapter()
        mLayout=LinearLayoutManager(this)
        mAdapter.register(SettlementRecordData::class.java,SettlementRecordAdapter(object :ItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The position indexes records directly, so the adapter's items must stay this
                // same list for the extras to match the tapped row.
                startActivity(
                    Intent(this@SettlementRecordAct, SettlementDetailAct::class.java)
                        .putExtra("orderId",records[position].settleBatchId)
                        .putExtra("count",records[position].transCount)
                        .putExtra("type",records[position].settleState))
            }
        }))
        findViewById<RecyclerView>(ViewIds.rcy).layoutManager=mLayout
        findViewById<RecyclerView>(ViewIds.rcy)?.adapter=mAdapter
        // The adapter is handed the records list itself, so later clear/addAll calls change what
        // it shows without another assignment.
        mAdapter.items=records

    }



    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setOnLoadMoreListener {
                refresh->
            onLoadMore(refresh)
        }
        findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setOnRefreshListener {
                refresh->
            onRefresh(refresh)
        }
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page is raised before the request so the reply is treated as an append rather than a
        // replacement.
        page+=1
        viewModel?.queryRecordData(mToken,page.toString(),pageSize.toString())
    }

    private fun onRefresh(it: RefreshLayout) {
        val refresh=findViewById<SmartRefreshLayout>(ViewIds.refresh)
        refresh.setEnableLoadMore(true)
        // A short page sets no-more-data; resetting it here lets load-more work again after a
        // refresh.
        refresh.setNoMoreData(false)
        page=1
        viewModel?.queryRecordData(mToken,page.toString(),pageSize.toString())
    }


    private fun onBackClick(it: View) {
        ActivityStack.finishTop()
    }

    override fun initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mToken= KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(),"")?:""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            onBackClick(it)
        }
        initRecycler()
        initRefresh()
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryRecordData(mToken,page.toString(),pageSize.toString())
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return UnSettlementInfoFac(UnSettlementInfoModel())
    }



}
