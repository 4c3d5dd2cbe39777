/*
 * Shows one day's transaction ledger for the stored login token. initView reads the date and
 * token, wires the list and pull-to-refresh, then asks LedgerVM for page 1. Every request passes
 * the same date as both range ends, and each reply arrives in the ledgerData observer, which fills
 * the totals and either replaces or appends rows depending on page. page is shared state: loadMore
 * raises it before asking, refresh and onResume reset it to 1, and the error observer lowers it
 * again. A "ledger_refresh" event only sets needRefresh, so the reload waits until the next
 * onResume.
 */
package com.gallerel.qspay.ui.activity.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.media.KvStore
import app.media.TimeUtil
import app.text.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.HomLedgerAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.HomeLedgerListData
import com.gallerel.qspay.databinding.ActLedgerDetailBinding
import com.gallerel.qspay.factory.home.LedgerFac
import com.gallerel.qspay.model.home.LedgerModel
import com.gallerel.qspay.ui.activity.mine.RefundTransDetailAct
import com.gallerel.qspay.viewmodel.home.LedgerVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ActivityStack
import app.event.EventBus
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.event.RefreshEvent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.listener.ItemClickListener

class LedgerDetailAct : BaseActivity<ActLedgerDetailBinding, LedgerVM>() {

    /**
     * Read once in initView from the default store, and an empty string when no value is stored.
     */
    private lateinit var token: String
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * This same list object becomes adapter.items, so every change to it must be followed by an
     * adapter notify call.
     */
    private val ledgerList = arrayListOf<HomeLedgerListData>()

    /**
     * Set by the event subscription, then read and cleared in onResume.
     */
    private var needRefresh: Boolean = false

    private val pageSize = 15
    /**
     * One-based page number sent with each query, kept in step with the rows already shown.
     */
    private var page = 1
    /**
     * Taken from the "date" intent extra and sent as both the start and end of the query range.
     */
    private var date: String = ""
    override fun getLayoutId(): Int {
        return R.layout.act_ledger_detail
    }

    override fun startObserve() {
        // Handles replies from the first load, from refresh and from load-more alike, telling them
        // apart only by the current page.
        viewModel?.ledgerData?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            (findViewById(R.id.refresh) as SmartRefreshLayout).finishRefresh()
            (findViewById(R.id.refresh) as SmartRefreshLayout).finishLoadMore()
            (findViewById(R.id.tvMoney) as TextView).text = MoneyFormatter.centsToYuan(it.totalTransAmount)
            (findViewById(R.id.tvCounts) as TextView).text = it.totalTransNum.toString()
            (findViewById(R.id.tvGKCounts) as TextView).text = it.totalCustomerNum.toString()
            // A page-1 reply replaces the rows, and the list jumps back to the top.
            if (page == 1) {
                ledgerList.clear()
                (findViewById(R.id.rcy) as RecyclerView).scrollToPosition(0)
            }
            if (it.transDataList?.isNotEmpty()!!) {
                // When rows already exist, only the new range is announced: with 15 rows shown and
                // 7 arriving, the inserted range starts at 22 - 7 = 15 and holds 7 items.
                if (ledgerList.size > 0) {
                    ledgerList.addAll(it.transDataList)
                    adapter.notifyItemRangeInserted(ledgerList.size - it.transDataList.size, it.transDataList.size)
                } else {
                    ledgerList.addAll(it.transDataList)
                    adapter.notifyDataSetChanged()
                }
            }
            (findViewById(R.id.refresh) as SmartRefreshLayout).setNoMoreData(it.transDataList.size < pageSize)
            // The empty view is decided on the whole list, not on this reply, so an empty later
            // page keeps the earlier rows visible.
            if (ledgerList.size <= 0) {
                findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.empty_view).visibility = View.GONE
            }
        }
        // Only a non-empty message stops the spinners and the loading dialog.
        viewModel?.errorMessage?.observe(this) {
            if (StringUtils.isNotEmpty(it)) {
                LoadingHelper.getInstance()?.dismissDialog()
                (findViewById(R.id.refresh) as SmartRefreshLayout).finishRefresh()
                (findViewById(R.id.refresh) as SmartRefreshLayout).finishLoadMore()
                // A failed load-more returns to the last page that loaded, so the next try requests it again.
                if (page > 1) {
                    page--
                }
                ToastUtil.log(it)
            }

        }
    }

    fun initRecyclerView() {
        adapter = MultiTypeAdapter()
        layoutManager = LinearLayoutManager(this)
        adapter.register(HomeLedgerListData::class.java, HomLedgerAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Rows whose transType is "payReturn" open the refund detail, and every other type
                // opens QsbTransDetailAct; both receive payOrderId as "order_id".
                if (ledgerList[position].transType == "payReturn") {
                    startActivity(
                        Intent(
                            this@LedgerDetailAct, RefundTransDetailAct::class.java
                        ).putExtra("order_id", ledgerList[position].payOrderId)
                    )
                } else {
                    startActivity(
                        Intent(
                            this@LedgerDetailAct, QsbTransDetailAct::class.java
                        ).putExtra("order_id", ledgerList[position].payOrderId)
                    )
                }
            }
        }))
        (findViewById(R.id.rcy) as RecyclerView).layoutManager = layoutManager
        (findViewById(R.id.rcy) as RecyclerView?)?.adapter = adapter
        // The adapter shows ledgerList directly, with no copy made.
        adapter.items = ledgerList
    }

    fun initRefresh() {
        (findViewById(R.id.refresh) as SmartRefreshLayout?)?.setOnLoadMoreListener { loadMore(it) }
        (findViewById(R.id.refresh) as SmartRefreshLayout?)?.setOnRefreshListener { refreshLedger(it) }
    }

    private fun loadMore(it: RefreshLayout) {
        // Raised before the request so that it asks for the next page; a failed reply lowers it
        // again in the error observer.
        page++
        viewModel?.queryLedgerData(token, page.toString(), pageSize.toString(), date, date, true)
    }

    private fun refreshLedger(it: RefreshLayout) {
        (findViewById(R.id.refresh) as SmartRefreshLayout).setEnableLoadMore(true)
        (findViewById(R.id.refresh) as SmartRefreshLayout).setNoMoreData(false)
        // Reloads from the first page, so the reply replaces the list instead of appending to it.
        page = 1
        viewModel?.queryLedgerData(token, page.toString(), pageSize.toString(), date, date, true)
    }

    fun goBack(view: View) {
        ActivityStack.finishTop()
    }

    override fun onResume() {
        super.onResume()
        // A refresh event only marks the list as stale; the reload happens here, once the screen
        // is visible again.
        if (needRefresh) {
            needRefresh = false
            (findViewById(R.id.refresh) as SmartRefreshLayout).setEnableLoadMore(true)
            (findViewById(R.id.refresh) as SmartRefreshLayout).setNoMoreData(false)
            page = 1
            viewModel?.queryLedgerData(token, page.toString(), pageSize.toString(), date, date, true)
            (findViewById(R.id.rcy) as RecyclerView).scrollToPosition(0)
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        // A missing extra becomes an empty string, which is then sent as the date range.
        date = intent.getStringExtra("date") ?: ""
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        (findViewById(R.id.tvName) as TextView).text = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.nameKey(), "")
            ?: ""
        (findViewById(R.id.iv_back) as ImageView).setOnClickListener { goBack(it) }
        (findViewById(R.id.tvTime) as TextView).text = TimeUtil.formatDate(date)
        // Reload the list on the next resume once a ledger refresh event arrives
        EventBus.getDefault().toObservable(this, RefreshEvent::class.java).subscribe {
            // Only the "ledger_refresh" type has an effect, and any other event type is ignored.
            when (it.type) {
                "ledger_refresh" -> {
                    needRefresh = true
                }
            }
        }
        // adapter is a lateinit field used by the ledgerData observer, so it has to be assigned
        // before any reply is handled.
        initRecyclerView()
        initRefresh()
        // The dialog is shown only for this first load; either observer dismisses it.
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryLedgerData(token, page.toString(), pageSize.toString(), date, date, true)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // Each factory gets its own new LedgerModel to build the view model.
        return LedgerFac(LedgerModel())
    }

    override fun getViewModelClass(): Class<LedgerVM> {
        return LedgerVM::class.java
    }
}
