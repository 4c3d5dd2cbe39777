/*
 * Shows a paged list of trade records filtered by a date prefix from the app config, requesting 15
 * rows at a time through the view model. onViewCreated reads the stored token and date, wires the
 * list and the refresh layout, and then asks for page 1. onRefresh resets to page 1 and onLoadMore
 * moves to the next page. The tradeList observer merges each result into trades, which is also the
 * adapter's item list, while a non-empty errorMessage rolls the page back. Tapping a row opens a
 * detail screen with that row's transDate.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.RealTimeLedgerAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.HomeTradeData
import com.gallerel.qspay.databinding.ActRealTimeLedgerBinding
import com.gallerel.qspay.factory.home.LedgerFac
import com.gallerel.qspay.model.home.LedgerModel
import com.gallerel.qspay.viewmodel.home.LedgerVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.api.AppConfig
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.listener.ItemClickListener
import app.media.KvStore
import app.text.StringUtils
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.ToastUtil

class LedgerAct : BaseActivity<ActRealTimeLedgerBinding, LedgerVM>() {

    override fun getLayoutId(): Int {
        return R.layout.act_real_time_ledger
    }

    override fun getViewModelClass(): Class<LedgerVM>? {
        return LedgerVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory? {
        return LedgerFac(LedgerModel())
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * This list is the adapter's item list (set in setupRecyclerView), so the observer changes it
     * in place and then only has to notify the adapter.
     */
    private val trades: ArrayList<HomeTradeData> = ArrayList()
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mLayout: LinearLayoutManager

    private lateinit var mToken: String

    private val pageSize = 15
    /**
     * One-based page number, sent as a string. On page 1 the list is replaced, while later pages
     * are appended.
     */
    private var page: Int = 1
    /**
     * Stays empty unless the configured date string has at least 8 characters, in which case it
     * holds the first 8 of them.
     */
    private var dateFilter: String = ""


    override fun startObserve() {
        viewModel?.tradeList?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()

            // On the first page the old rows are dropped and the list is scrolled to the top
            // before the new rows are added.
            if (page == 1) {
                trades.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.rcy).scrollToPosition(0)
            }
            if (it.isNotEmpty()) {
                if (trades.size > 0) {
                    trades.addAll(it)
                    // The inserted range starts at the old size: with 15 rows present and 7
                    // arriving, the range starts at 15 and has length 7.
                    mAdapter.notifyItemRangeInserted(trades.size - it.size, it.size)
                } else {
                    trades.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
            }

            // A short page marks the end of the data. A full page of 15 keeps load-more active,
            // while 14 or fewer, including an empty page, stops it.
            findViewById<SmartRefreshLayout>(R.id.refresh).setNoMoreData(it.size < pageSize)

            if (trades.size <= 0) {
                findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.empty_view).visibility = View.GONE
            }
        }

        viewModel?.errorMessage?.observe(this) {
            if (StringUtils.isNotEmpty(it)) {
                LoadingHelper.getInstance()?.dismissDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                // Undoes the increment from onLoadMore so that the next load-more asks for the
                // same page again. Page 1 is never decremented.
                if (page > 1) {
                    page--
                }

                ToastUtil.log(it)
            }
        }
    }


    fun setupRecyclerView() {
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        // 注册类型与视图的绑定关系
        mAdapter.register(HomeTradeData::class.java, RealTimeLedgerAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                startActivity(
                    Intent(this@LedgerAct, LedgerDetailAct::class.java).putExtra(
                        "date",
                        trades[position].transDate
                    )
                )
            }
        }))
        findViewById<RecyclerView>(R.id.rcy).setLayoutManager(mLayout)
        findViewById<RecyclerView>(R.id.rcy)?.setAdapter(mAdapter)
        mAdapter.items = trades
    }


    fun setupHeader() {
        findViewById<TextView>(R.id.tvName).text = KvStore.getOrCreateInstance().getDefaultStore()
            .decodeString(AppConfig.nameKey(), "") ?: ""

        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnLoadMoreListener(this::onLoadMore) //加载更多
        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener(this::onRefresh) // //刷新数据
    }

    override fun initView() {}

    override fun onViewCreated() {
        QMUIStatusBarHelper.translucent(this)

        mToken = KvStore.getOrCreateInstance().getDefaultStore()
            .decodeString(AppConfig.tokenKey(), "") ?: ""

        // The length check keeps substring(0, 8) from throwing on shorter strings.
        if (StringUtils.isNotEmpty(AppConfig.dateString()) && AppConfig.dateString().length >= 8) {
            dateFilter = AppConfig.dateString().substring(0, 8)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }

        findViewById<TextView>(R.id.tvName).text = KvStore.getOrCreateInstance().getDefaultStore()
            .decodeString(AppConfig.nameKey(), "") ?: ""

        setupRecyclerView()
        setupHeader()

        // The dialog is dismissed by the tradeList observer, or by the errorMessage observer when
        // the message is non-empty.
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryDayData(
            mToken,
            dateFilter,
            page.toString(),
            pageSize.toString()
        )
    }


    /*
        加载更多
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and a failed request steps it back in the
        // errorMessage observer.
        page++
        viewModel?.queryDayData(
            mToken,
            dateFilter,
            page.toString(),
            pageSize.toString()
        )
    }

    /*
        刷新数据
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is re-enabled and the no-more-data flag cleared, because an earlier short page
        // may have switched them off.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refresh).setNoMoreData(false)
        page = 1
        viewModel?.queryDayData(
            mToken,
            dateFilter,
            page.toString(),
            pageSize.toString()
        )
    }


    fun onBackClick(view: View?) {
        ActivityStack.finishTop()
    }
}
