/*
 * Lists settlement records in pages of 15, with pull-to-refresh and load-more, and opens
 * SettleDetailActivity for a tapped record. initView shows a loading dialog and requests page 1;
 * refreshData resets pageNum to 1, and loadMore advances it before calling the view model's
 * getList again. Each emission of recordList closes the dialog and both refresh animations, then
 * replaces or extends the shared records list and uses the page size to decide whether more pages
 * may exist. The adapter holds the same list object, so every change to records is followed by a
 * notify call.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.CTARecordAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.CTARecordBean
import com.gallerel.qspay.databinding.ActivityCtaRecordBinding
import com.gallerel.qspay.factory.mine.CTARecordFac
import com.gallerel.qspay.model.mine.CTARecordModel
import com.gallerel.qspay.viewmodel.mine.CTARecordVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.api.AppConfig
import app.util.ActivityStack
import app.util.LoadingHelper
import app.listener.ItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.ViewIds

class CTARecordActivity : BaseActivity<ActivityCtaRecordBinding, CTARecordVM>() {
   private lateinit var mAdapter: MultiTypeAdapter
   private lateinit var mToken:String
   /**
    * Sent as the page size and also used as the threshold for more data: a page with fewer than 15
    * items ends loading.
    */
   private val pageSize=15
   /**
    * 1-based page index that the observer reads to tell a fresh first page from an appended one,
    * so it must be set before each request.
    */
   private var pageNum=1
    private val records =ArrayList<CTARecordBean>()

    fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cta_record
    }

    override fun startObserve() {
        viewModel?.recordList?.observe(this) {records->

            LoadingHelper.getInstance()?.dismissDialog()

            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishRefresh()
            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishLoadMore()

         // A first page replaces the list: clearing and notifying first keeps the adapter
         // consistent before the new rows arrive, and the view returns to the top.
         if(pageNum==1){
             this.records.clear()
             mAdapter.notifyDataSetChanged()
             findViewById<RecyclerView>(ViewIds.rcy).scrollToPosition(0)
         }

            if(records.isNotEmpty()){
                // The insert range starts where the old list ended: 15 shown plus 15 received
                // gives size 30, so the start is 15 for 15 items.
                if(this.records.size>0){
                    this.records.addAll(records)
                    mAdapter.notifyItemRangeInserted(this.records.size-records.size,records.size)


                }else{
                    this.records.addAll(records)
                    mAdapter.notifyDataSetChanged()
                }
            }

            // Example: 15 items out of 15 leaves load-more on, while 7 items or an empty page
            // marks no more data.
            val enableLoadMore = records.size>=pageSize
            findViewById<SmartRefreshLayout>(ViewIds.refresh).setNoMoreData(!enableLoadMore)


            // The empty view depends on the whole accumulated list, not on the page just received.
            if (this.records.size<=0){
                findViewById<View>(ViewIds.empty_view).visibility=View.VISIBLE
            }else{
                findViewById<View>(ViewIds.empty_view).visibility=View.GONE
            }


        }
    }

    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rcy).layoutManager = layoutManager
        mAdapter = MultiTypeAdapter()
        mAdapter.register(CTARecordBean::class.java, CTARecordAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes the field list, which is also the adapter's items, so it
                // matches the tapped row.
                startActivity(
                    Intent(this@CTARecordActivity, SettleDetailActivity::class.java)
                        .putExtra("settleBatchId",this@CTARecordActivity.records[position].settleBatchId)
                        .putExtra("count",this@CTARecordActivity.records[position].transCount)
                        .putExtra("type",this@CTARecordActivity.records[position].settleState)
                )
            }

        }))
        findViewById<RecyclerView>(ViewIds.rcy).adapter = mAdapter
        mAdapter.items = records
    }

    private fun setupRefresh() {
        // 下拉刷新
        findViewById<SmartRefreshLayout>(ViewIds.refresh).setOnRefreshListener { refreshData(it) }
        // 上拉加载
        findViewById<SmartRefreshLayout>(ViewIds.refresh).setOnLoadMoreListener { loadMore(it) }
    }

    private fun refreshData(it: RefreshLayout) {

        // Re-enables load-more that a short earlier page may have switched off.
        findViewById<SmartRefreshLayout>(ViewIds.refresh).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(ViewIds.refresh).setNoMoreData(false)
        pageNum = 1
        viewModel?.getList(mToken,pageNum.toString(), pageSize.toString())

    }

    private fun loadMore(it: RefreshLayout) {
        // Incremented before the request so the observer sees a page above 1 and appends.
        pageNum++
        viewModel?.getList(mToken, pageNum.toString(), pageSize.toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealBottomNavigater(findViewById<LinearLayout>(ViewIds.ll_root))
    }

    override fun getViewModelClass(): Class<CTARecordVM> {
        return CTARecordVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return CTARecordFac(CTARecordModel())
    }

    override fun initView() {
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(::onBackClick)
        findViewById<TextView>(ViewIds.tv_title).text="结算记录"
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        setupRecyclerView()
        setupRefresh()
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.getList(mToken,pageNum.toString(), pageSize.toString())
    }

}
