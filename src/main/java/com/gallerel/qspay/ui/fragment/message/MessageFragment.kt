/*
 * Shows a paged, pull-to-refresh list of messages for the user whose token is in the key-value
 * store, and opens a detail screen when a row is tapped. initView reads the token, builds the
 * RecyclerView around a MultiTypeAdapter whose item list is the fragment's own `messages` list,
 * and wires the refresh and load-more listeners. initData and those listeners each call
 * `getMsgData` with the current `page`. One observer in onViewReady then merges every result into
 * `messages`, replacing it on page 1 and appending otherwise. `page` and `messages` are the state
 * that the listeners and the observer share.
 */
package com.gallerel.qspay.ui.fragment.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.gallerel.mybase.BaseFragment
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.MessageAdapter
import com.gallerel.qspay.beans.MessageData
import com.gallerel.qspay.databinding.FragMessageBinding
import com.gallerel.qspay.factory.home.MessageFac
import com.gallerel.qspay.model.home.MessageModel
import com.gallerel.qspay.ui.activity.home.MessageDetailActivity
import com.gallerel.qspay.viewmodel.home.MessageVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.LoadingHelper
import app.util.LogUtils
import res.ViewIds
import app.api.AppConfig
import app.listener.ItemClickListener

class MessageFragment : BaseFragment<FragMessageBinding, MessageVM>() {
    /**
     * Read once in initView and passed unchanged to every `getMsgData` call.
     */
    lateinit var mToken : String
    /**
     * Assigned in setupRecyclerView, so initView must run before the observer in onViewReady
     * touches it.
     */
    lateinit var mAdapter: MultiTypeAdapter
    /**
     * Holds views found by findCachedView; it is cleared in onDestroyView so that views from an
     * old view hierarchy are not returned.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val pageSize = 15
    /**
     * One-based page index: refreshMessages resets it to 1 and loadMore increments it, and the
     * observer uses `page == 1` to choose between replacing and appending.
     */
    private var page = 1

    /**
     * This same list instance becomes `mAdapter.items`, so changing it and then notifying the
     * adapter updates the screen, and the click handler reads rows from it by adapter position.
     */
    private val messages: ArrayList<MessageData> = arrayListOf()

    override fun getVariableId(): Int = 0
    override fun getLayoutId(): Int = R.layout.frag_message
    override fun getViewModelClass(): Class<MessageVM> = MessageVM::class.java
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return MessageFac(MessageModel())
    }

    override fun initView(view: View?) {
       // The elvis operator keeps the token non-null even if decodeString returns null.
       mToken= KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(),"") ?: ""
        (findCachedView(ViewIds.tv_empty) as TextView).text="暂无消息～"
        setupRecyclerView(view)
        setupRefresh(view)
    }

    override fun initData() {
        super.initData()
        LogUtils.log("message","message")
        LoadingHelper.getInstance()?.showLoading(_mActivity)
        // The result does not come back here; it arrives through the `messages` LiveData observed
        // in onViewReady.
        viewModel?.getMsgData(mToken, page.toString(),pageSize.toString())
    }
    override fun onViewReady() {
        // Refresh and load-more results both pass through this observer, and only `page` tells
        // them apart.
        viewModel?.messages?.observe(viewLifecycleOwner){
            LoadingHelper.getInstance()?.dismissDialog()
            // Finishing both indicators stops whichever one started the request.
            view?.findViewById<SmartRefreshLayout>(ViewIds.refresh)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(ViewIds.refresh)?.finishLoadMore()
            // A first-page result replaces the whole list and scrolls back to the top.
            if(page == 1){
                messages.clear()
                mAdapter.notifyDataSetChanged()
                view?.findViewById<RecyclerView>(ViewIds.rcy)?.scrollToPosition(0)
            }
            if(it.isNotEmpty()){
                if(messages.size > 0){
                    messages.addAll(it)
                    // With 15 rows already shown and 15 new ones, `messages.size` becomes 30, so
                    // the insert starts at position 15 with a count of 15.
                    mAdapter.notifyItemRangeInserted(messages.size - it.size, it.size)
                }else{
                    messages.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }

            }
            // A short page means the end was reached: 9 items against a pageSize of 15 sets
            // no-more-data to true and stops further load-more.
            view?.findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setNoMoreData(if (it.size >= pageSize) false else true)
            // The decision uses the merged total, not the size of the latest page.
            if (messages.size<=0){
                view?.findViewById<View>(ViewIds.empty_view)?.setVisibility(View.VISIBLE)
            }else {
                view?.findViewById<View>(ViewIds.empty_view)?.setVisibility(View.GONE)
            }
        }
    }

    private fun setupRecyclerView(view: View?) {
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        view?.findViewById<RecyclerView>(ViewIds.rcy)?.layoutManager = linearLayoutManager
        mAdapter = MultiTypeAdapter().apply {
            register(MessageData::class.java, MessageAdapter(object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // `position` indexes `messages`, which is the adapter's own list, so the
                    // extras describe the tapped row.
                    startActivity(
                        Intent(
                            _mActivity,
                            MessageDetailActivity::class.java
                        )
                            .putExtra("title", messages[position].title)
                            .putExtra("time", messages[position].createTime)
                            .putExtra("content", messages[position].content)
                    )
                }

            }))
        }
        view?.findViewById<RecyclerView>(ViewIds.rcy)?.adapter = mAdapter
        mAdapter.items = messages
    }
    private fun setupRefresh(view: View?) {
        // pull to refresh
        view?.findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setOnRefreshListener {
            refreshMessages(view,it)
        }

        // load the next page
        view?.findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setOnLoadMoreListener {
            loadMore(it)
        }

    }
    private fun refreshMessages(view: View?, it: RefreshLayout) {
        // Clears any earlier no-more-data state so that load-more works again after a refresh.
        view?.findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setEnableLoadMore(true)
        view?.findViewById<SmartRefreshLayout>(ViewIds.refresh)?.setNoMoreData(false)
        page = 1
        viewModel?.getMsgData(mToken, page.toString(),pageSize.toString())
    }

    private fun loadMore(it: RefreshLayout) {
        // The page is incremented before the request, so the call asks for the next page.
        page++
        viewModel?.getMsgData(mToken, page.toString(),pageSize.toString())
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }


    /**
     * Checks the cache first and falls back to `this.view`; only non-null results are stored, so a
     * lookup made before the view exists returns null and is retried on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
