/*
 * Shows the user's messages as a paged list, asking the view model for 15 per page with the stored
 * token and rebuilding or extending the list each time its messages LiveData emits.
 * Pull-to-refresh and load-more both drive the same request and share pageIndex, which the
 * observer reads to decide whether the response replaces the list or is appended to it. Tapping an
 * unread row marks it read locally and through the view model, then opens the detail screen. The
 * token must be read in onViewCreated before any request is made, because every callback sends it.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import res.ViewIds
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.MessageAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.MessageData
import com.gallerel.qspay.databinding.ActivityMessageBinding
import com.gallerel.qspay.factory.home.MessageFac
import com.gallerel.qspay.model.home.MessageModel
import com.gallerel.qspay.viewmodel.home.MessageVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ActivityStack
import app.util.LoadingHelper
import app.listener.ItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 消息中心
 */
class MessageActivity :BaseActivity<ActivityMessageBinding, MessageVM>() {

    private val pageSize = 15
    /**
     * One-based page counter, set before each request so the observer can tell a first page (clear
     * and replace) from a later one (append).
     */
    private var pageIndex = 1
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * This same list object becomes the adapter's items, so every change here must be followed by
     * a matching notify call on mAdapter.
     */
    private val mItems = java.util.ArrayList<MessageData>()
    private lateinit var mToken: String

    private fun refreshFirstPage(it: RefreshLayout){
        findViewById<SmartRefreshLayout>(ViewIds.refresh_msg).setEnableLoadMore(true)
        // A previous short page may have set no-more-data; clearing it lets load-more fire again
        // after a refresh.
        findViewById<SmartRefreshLayout>(ViewIds.refresh_msg).setNoMoreData(false)
        pageIndex = 1
        viewModel?.getMsgData(mToken,pageIndex.toString(),pageSize.toString())
    }

    private fun loadNextPage(it: RefreshLayout){
        // The page advances before the request, so the observer sees a value above 1 and appends
        // instead of clearing.
        pageIndex += 1
        viewModel?.getMsgData(mToken,pageIndex.toString(),pageSize.toString())
    }

    private fun onBackClick(v: View) {
        ActivityStack.finishTop()
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = MessageFac(MessageModel())

    override fun getViewModelClass(): Class<MessageVM> = MessageVM::class.java

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun startObserve() {
        viewModel?.messages?.observe(this, Observer {
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(ViewIds.refresh_msg).finishRefresh()
            findViewById<SmartRefreshLayout>(ViewIds.refresh_msg).finishLoadMore()
            // On page 1 the old rows are dropped first, so a refresh replaces the list instead of
            // duplicating it.
            if(pageIndex == 1){
                mItems.clear()
                findViewById<RecyclerView>(ViewIds.rcy_msg).scrollToPosition(0)
            }
            if(it.isNotEmpty()){
                // With rows already present only the new range is announced: 15 existing plus 15
                // new gives size 30, so items are inserted at position 15, count 15.
                if(mItems.size > 0){
                    mItems.addAll(it)
                    mAdapter.notifyItemRangeInserted(mItems.size - it.size,it.size)
                }else{
                    mItems.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // A page shorter than pageSize ends paging: 7 items disables load-more, while a full
            // last page of 15 leaves it on until a later request returns fewer.
            findViewById<SmartRefreshLayout>(ViewIds.refresh_msg).setNoMoreData(if(it.size < pageSize) true else false)

            // The empty view follows the accumulated list, not the latest page, so an empty later
            // page keeps earlier rows visible.
            if(mItems.size <= 0){
                findViewById<View>(ViewIds.empty_view).visibility = View.VISIBLE
            }else{
                findViewById<View>(ViewIds.empty_view).visibility = View.GONE
            }
        })
    }

    private fun initRecyclerView(){
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rcy_msg).layoutManager = layoutManager
        mAdapter = MultiTypeAdapter()
        mAdapter.register(MessageData::class.java,MessageAdapter(object: ItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // Read state is a string flag; only "0" triggers the status request, and the local
                // copy is set to "1" so a second tap skips it.
                if(mItems[position].isRead == "0"){
                    viewModel?.changeMsgStatus(mToken,mItems[position].id.toString())
                    val item = mItems[position]
                    item.isRead = "1"
                    mItems[position] = item
                    // The non-null payload lets the adapter rebind the row partially instead of
                    // fully.
                    mAdapter.notifyItemChanged(position,1)
                }

                // The detail screen reads "time" with getLongExtra and formats it only when it is
                // positive.
                startActivity(Intent(this@MessageActivity,MessageDetailActivity::class.java)
                        .putExtra("title",mItems[position].title)
                        .putExtra("time",mItems[position].createTime)
                        .putExtra("content",mItems[position].content))
            }

        }))
        findViewById<RecyclerView>(ViewIds.rcy_msg).adapter = mAdapter
        mAdapter.items = mItems
    }

    private fun initRefreshListener(){
        findViewById<SmartRefreshLayout>(ViewIds.refresh_msg).setOnRefreshListener { refreshFirstPage(it) }
        findViewById<SmartRefreshLayout>(ViewIds.refresh_msg).setOnLoadMoreListener { loadNextPage(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealBottomNavigater(findViewById<LinearLayout>(ViewIds.ll_root))
    }

    override fun initView() {}

    override fun onViewCreated() {
        // With no stored token this falls back to an empty string, and requests are still sent
        // with it.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(ViewIds.tv_title).text = "消息中心"
        findViewById<TextView>(ViewIds.tv_empty).text = "暂无消息～"
        initRecyclerView()
        initRefreshListener()
        // The dialog is dismissed by the messages observer on its first emission.
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.getMsgData(mToken,pageIndex.toString(),pageSize.toString())
    }
}
