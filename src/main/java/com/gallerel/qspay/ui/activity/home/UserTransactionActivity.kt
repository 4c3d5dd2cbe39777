/*
 * Shows the signed-in user's transaction records as a paged list, with a slide-down panel that
 * filters by status and date range. initView reads the token, wires the toolbar, filter panel,
 * date picker and list, then requests page 1. startObserve takes each page from the view model's
 * LiveData and either replaces the list or appends to it, depending on pageIndex. statusType,
 * beginTime, endTime and pageIndex are shared by every getList call: pull-to-refresh and query
 * reset pageIndex to 1, and load-more increments it. The panel is hidden by sliding qmllCondition
 * up by its own height and then making llCondition INVISIBLE when the animation ends.
 */
package com.gallerel.qspay.ui.activity.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.skydoves.androidveil.VeiledItemOnClickListener
import com.contrarywind.view.WheelView
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.UserTransactionAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.TransData
import com.gallerel.qspay.databinding.ActivityTransactionBinding
import com.gallerel.qspay.factory.home.UserTransactionFac
import com.gallerel.qspay.model.home.UserTransactionModel
import com.gallerel.qspay.viewmodel.home.UserTransactionVM
import com.drakeet.multitype.MultiTypeAdapter
import app.api.AppConfig
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import app.listener.ItemClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.text.StringUtils
import app.media.TimeUtil
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.ToastUtil
import app.util.clickWithTrigger

/**
 * Implements VeiledItemOnClickListener only so that it can be passed to setVeilLayout. Taps on
 * placeholder rows do nothing.
 */
class UserTransactionActivity : BaseActivity<ActivityTransactionBinding, UserTransactionVM>(), VeiledItemOnClickListener {
    private lateinit var mAdapter: MultiTypeAdapter
    private var timePicker: TimePickerView? = null

    // 交易状态筛选：0 全部，1 成功，2 失败
    private var statusType: Int = 0
    /**
     * Set at the start of initView. Any getList call before that would throw, because the property
     * is lateinit.
     */
    private lateinit var mToken: String
    /**
     * The same list instance is handed to mAdapter, so startObserve mutates it and then notifies
     * the adapter. Row clicks index into it by adapter position.
     */
    private val items = ArrayList<TransData>()
    /**
     * One-based page counter. startObserve reads it to decide whether a response replaces the list
     * (page 1) or is appended.
     */
    private var pageIndex = 1
    /**
     * Start date as yyyyMMdd, sent unchanged to getList. An empty value means no start date has
     * been picked since the panel was last opened.
     */
    private var beginTime = ""
    private var endTime = ""

    private fun initDefaultAnim() {
        binding!!.refresh.setOnRefreshListener { reloadData(it) }
        binding!!.refresh.setOnLoadMoreListener { loadMore(it) }
    }

    // 刷新操作
    private fun reloadData(refreshLayout: RefreshLayout) {
        // A short earlier page may have set no-more-data, so loading is re-enabled before fetching
        // page 1 again.
        binding!!.refresh.setEnableLoadMore(true)
        binding!!.refresh.setNoMoreData(false)
        // 重置页
        pageIndex = 1
        // The status code mapping is 1 to S, 2 to F, and anything else to empty. A refresh uses
        // the current status and dates even if the query button was never pressed after they
        // changed.
        val sta = when (statusType) {
            1 -> "S"
            2 -> "F"
            else -> ""
        }

        viewModel?.getList(
            mToken,
            beginTime,
            endTime,
            sta,
            "$pageIndex",
            "$pageSize"
        )

    }

    /**
     * Also decides the end of the data: startObserve treats any page shorter than 15 as the last
     * one.
     */
    private val pageSize = 15

    private fun loadMore(refreshLayout: RefreshLayout) {
        // The counter is incremented before the request. For example, after page 1 has loaded, a
        // load-more requests "2".
        pageIndex++
        val sta = when (statusType) {
            1 -> "S"
            2 -> "F"
            else -> ""
        }

        viewModel?.getList(
            mToken,
            beginTime,
            endTime,
            sta,
            "$pageIndex",
            "$pageSize"
        )


    }

    // 0：选择开始时间，1：选择结束时间
    private var timeType: Int = 0

    // 选择开始或结束日期后回调
    private fun onTimePicked(
        startLong: Ref.LongRef,
        endLong: Ref.LongRef,
        date: Date,
        v: View?
    ) {

        // The label uses a dashed display format, while beginTime and endTime hold the compact
        // yyyyMMdd form that is sent to the server.
        val time = TimeUtil.format(date, "yyyy-MM-dd")

        // startLong and endLong hold the picked days in milliseconds. A new start later than the
        // current end is rejected with a toast and leaves the old start in place. A start equal to
        // the end passes, because the test is strict.
        if (timeType == 0) {
            // An empty request field for the other bound means it has not been picked yet, so the
            // order check runs only once both dates exist.
            if (StringUtils.isNotEmpty(endTime) && date.time > endLong.element) {
                ToastUtil.log("结束时间必须晚于开始时间")
            } else {
                startLong.element = date.time
                beginTime = TimeUtil.format(date, "yyyyMMdd")

                binding!!.tvStartTime.text = time
                binding!!.tvStartTime.setTextColor(Color.parseColor("#0A0C1B"))

            }
        } else if (timeType == 1) {
            // The mirror of the start check. An end on the same day as the start is accepted.
            // startLong can still hold a day from before the panel was reopened, but because
            // beginTime is cleared on reopen, that stale value is ignored.
            if (StringUtils.isNotEmpty(beginTime) && startLong.element > date.time) {
                ToastUtil.log("结束时间必须晚于开始时间")
            } else {
                endLong.element = date.time
                endTime = TimeUtil.format(date, "yyyyMMdd")

                binding!!.tvEndTime.text = time
                binding!!.tvEndTime.setTextColor(Color.parseColor("#0A0C1B"))

            }
        }

    }


    override fun initView() {
        val kv = KvStore.getOrCreateInstance().getDefaultStore()
        // Falls back to an empty token when none is stored.
        mToken = kv.decodeString(AppConfig.tokenKey(), "") ?: ""

        // Back from the toolbar first closes an open picker. If the filter panel is visible, it
        // only slides the panel away. The screen is finished only when the panel is already
        // hidden.
        binding!!.toolbar.ivBack.setOnClickListener {
            if ((timePicker != null) && timePicker!!.isShowing()) {
                timePicker!!.dismiss()
            }
            if (binding!!.llCondition?.visibility == View.VISIBLE) {
                // Animates from 0 to minus the panel's height, moving it fully above its resting
                // position.
                val translationY = ObjectAnimator.ofFloat(binding!!.qmllCondition, "translationY",0f,-(binding!!.qmllCondition.height + 0f))
                translationY.duration = 200
                translationY.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(p0: Animator?) {
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                       binding!!.llCondition.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                    }

                })
                translationY.start()
            } else {
                ActivityStack.finishTop()
            }

        }
        // Toggles the filter panel. Opening it discards any previously chosen dates, both the
        // labels and the request fields, but keeps statusType.
        binding!!.viewSelect?.setOnClickListener {
            if (binding!!.llCondition.visibility == View.INVISIBLE) {
                binding!!.llCondition.visibility = View.VISIBLE

                binding!!.tvStartTime.text = "开始时间"
                binding!!.tvEndTime.text = "结束时间"
                binding!!.tvStartTime.setTextColor(Color.parseColor("#979797"))
                binding!!.tvEndTime.setTextColor(Color.parseColor("#979797"))
                beginTime = ""
                endTime = ""
                // Opening slides the panel down from minus its height to 0. llCondition is made
                // visible first so that the slide can be seen.
                val translationY = ObjectAnimator.ofFloat(
                    binding!!.qmllCondition,
                    "translationY",
                    -(binding!!.qmllCondition.height + 0f),
                    0f
                )
                translationY.duration = 200
                translationY.start()

            } else {
                // Closing this way sends no request, so a status change made in the panel only
                // takes effect on the next query or refresh.
                val translationY = ObjectAnimator.ofFloat(
                    binding!!.qmllCondition,
                    "translationY",
                    0f,
                    -(binding!!.qmllCondition.height + 0f)
                )
                translationY.duration = 200
                translationY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        binding!!.llCondition.visibility = View.INVISIBLE

                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                    }

                })
                translationY.start()
            }
        }



        binding!!.tvQuery.setOnClickListener {
            // A query proceeds only when both dates are empty or both are set. Picking just one
            // date shows a toast and sends nothing.
            if (
                (StringUtils.isEmpty(beginTime) && StringUtils.isEmpty(endTime)) || (StringUtils.isNotEmpty(
                    beginTime
                ) && StringUtils.isNotEmpty(endTime))
            ) {
                // Resetting to page 1 makes startObserve clear the old rows when the filtered
                // result arrives.
                pageIndex = 1
                if (StringUtils.isNotEmpty(beginTime) && StringUtils.isNotEmpty(endTime)) {
                    binding!!.tvSelectContent.visibility = View.VISIBLE
                    // The summary is built from the displayed labels, so it shows the dashed
                    // format joined by the separator.
                    binding!!.tvSelectContent.text =
                        binding!!.tvStartTime.text.toString() + "至" + binding!!.tvEndTime.text.toString()
                } else {
                    binding!!.tvSelectContent.visibility = View.GONE
                }

                val translationY = ObjectAnimator.ofFloat(
                    binding!!.qmllCondition,
                    "translationY",
                    0f,
                    -(binding!!.qmllCondition.height + 0f)
                )
                translationY.duration = 200
                translationY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {
                    }

                    // The filtered request is sent only after the slide-up has finished, so the
                    // list reloads once the panel is out of the way.
                    override fun onAnimationEnd(p0: Animator?) {
                        binding!!.llCondition.visibility = View.INVISIBLE
                        val sta = when (statusType) {
                            1 -> "S"
                            2 -> "F"
                            else -> ""
                        }
                        viewModel?.getList(
                            mToken,
                            beginTime,
                            endTime,
                            sta,
                            "$pageIndex",
                            "$pageSize"
                        )

                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                    }

                })
                translationY.start()
            } else {
                ToastUtil.log("请选择时间")
            }

        }


        binding!!.toolbar.tvTitle.text = "交易记录"
        binding!!.tvSelectContent.visibility = View.GONE
        // 拦截筛选区域的触摸事件
        binding!!.llCondition?.setOnTouchListener { v, event -> true }

        binding!!.flAll.setOnClickListener {
            // Choosing a status only changes statusType and the highlight. Nothing is fetched until
            // the query button is pressed.
            if (statusType == 0) return@setOnClickListener
            // Each status tab sets statusType and swaps the highlight colour and background among
            // the three tabs. Clicking the tab that is already selected returns early.
            statusType = 0
            binding!!.tvAll.setTextColor(Color.parseColor("#FF7C03"))
            binding!!.tvSuccess.setTextColor(Color.parseColor("#0A0C1B"))
            binding!!.tvFail.setTextColor(Color.parseColor("#0A0C1B"))
            binding!!.ivAll.setImageResource(R.mipmap.bg_filter_selected)
            binding!!.ivSuccess.setImageResource(R.mipmap.bg_filter_unselecte)
            binding!!.ivFail.setImageResource(R.mipmap.bg_filter_unselecte)
        }
        binding!!.flSuccess.setOnClickListener {
            if (statusType == 1) return@setOnClickListener
            statusType = 1
            binding!!.tvAll.setTextColor(Color.parseColor("#0A0C1B"))
            binding!!.tvSuccess.setTextColor(Color.parseColor("#FF7C03"))
            binding!!.tvFail.setTextColor(Color.parseColor("#0A0C1B"))
            binding!!.ivAll.setImageResource(R.mipmap.bg_filter_unselecte)
            binding!!.ivSuccess.setImageResource(R.mipmap.bg_filter_selected)
            binding!!.ivFail.setImageResource(R.mipmap.bg_filter_unselecte)
        }
        binding!!.flFail.setOnClickListener {
            if (statusType == 2) return@setOnClickListener
            statusType = 2
            binding!!.tvAll.setTextColor(Color.parseColor("#0A0C1B"))
            binding!!.tvSuccess.setTextColor(Color.parseColor("#0A0C1B"))
            binding!!.tvFail.setTextColor(Color.parseColor("#FF7C03"))
            binding!!.ivAll.setImageResource(R.mipmap.bg_filter_unselecte)
            binding!!.ivSuccess.setImageResource(R.mipmap.bg_filter_unselecte)
            binding!!.ivFail.setImageResource(R.mipmap.bg_filter_selected)
        }
        initTimePicker()


        mAdapter = MultiTypeAdapter()
        // Opens the detail screen with the tapped record, passed as a Parcelable under "data", and
        // its payOrderId passed under "order_id".
        mAdapter.register(TransData::class.java, UserTransactionAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bundle = Bundle()
                bundle.putParcelable("data", items[position])
                startActivity(
                    Intent(
                        this@UserTransactionActivity,
                        TransactionResultActivity::class.java
                    ).putExtra(
                        "order_id",
                        items[position].payOrderId
                    ).putExtras(bundle)
                )
            }

        }))

        mAdapter.items = items

        initDefaultAnim()

        // Placeholder rows use the transaction item layout until startObserve calls unVeil on the
        // first response.
        binding!!.rcy.setVeilLayout(R.layout.item_transaction_profile, this)
        binding!!.rcy.setAdapter(mAdapter)
        binding!!.rcy.setLayoutManager(LinearLayoutManager(this))
        // Adds 15 placeholder rows, the same count as pageSize.
        binding!!.rcy.addVeiledItems(15)

        // timeType is set before show so that onTimePicked knows which bound the chosen day
        // belongs to. A tap while the picker is already showing is ignored.
        binding!!.tvStartTime.clickWithTrigger {
            if ((timePicker != null) && !timePicker!!.isShowing()) {
                timeType = 0
                timePicker!!.show()
            }
        }


        binding!!.tvEndTime.clickWithTrigger {
            if ((timePicker != null) && !timePicker!!.isShowing()) {
                timeType = 1
                timePicker!!.show()
            }
        }
        // Uses the same status code mapping as the other requests. At this point both dates are
        // still empty, so the first request is unfiltered by date.
        var type = ""

        when (statusType) {
            0 -> {
                type = ""
            }
            1 -> {
                type = "S"

            }

            2 -> {
                type = "F"

            }

        }
        // The initial load asks for page 1 with pageSize 15.
        viewModel?.getList(
            mToken,
            beginTime,
            endTime,
            type,
            "$pageIndex",
            "$pageSize"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transaction
    }

    /**
     * Each factory gets a new UserTransactionModel.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return UserTransactionFac(
            UserTransactionModel()
        )
    }

    override fun getViewModelClass(): Class<UserTransactionVM> {
        return UserTransactionVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Every emission first ends any loading dialog, the refresh and load-more indicators, and the
     * placeholder veil, whether or not the page has rows.
     */
    override fun startObserve() {
        viewModel?.listLiveData?.observe(
            this
        ) { data: List<TransData> ->
            LoadingHelper.getInstance()?.dismissDialog()
            binding!!.refresh.finishRefresh()
            binding!!.refresh.finishLoadMore()
            binding!!.rcy.unVeil()
            // Page 1 replaces the list: the old rows are cleared and the view scrolls back to the
            // top.
            if (pageIndex == 1) {
                items.clear()
                mAdapter.notifyDataSetChanged()
                binding!!.rcy.recyclerView.scrollToPosition(0)

            }
            if (data.isNotEmpty()) {
                // Appends use a ranged insert. For example, with 15 rows shown and 15 new rows,
                // items grows to 30 and the insert starts at position 15 with a count of 15.
                if (items.size > 0) {
                    items.addAll(data)

                    // 局部刷新
                    mAdapter.notifyItemRangeInserted(
                        items.size - data.size, data.size
                    )
                } else {
                    items.addAll(data)
                    mAdapter.notifyDataSetChanged()
                }

            }
            // For example, a page of 7 rows is shorter than 15, so load-more is disabled until the
            // next refresh.
            binding!!.refresh.setNoMoreData(data.size < pageSize)
            // The empty view is shown only when the whole list is empty, not just the latest page.
            if (items.size <= 0) binding!!.emptyView.visibility = View.VISIBLE
            else binding!!.emptyView.visibility = View.GONE
        }


    }

    override fun onItemClicked(position: Int) {}

    /**
     * 选择器相关设置
     */
    private fun initTimePicker() {

        // These holders are captured by the picker callback, so the picked start and end
        // milliseconds persist across picks for as long as the picker exists.
        val startLong =
            Ref.LongRef()
        val endLong =
            Ref.LongRef()
        val selectedDate =
            Calendar.getInstance()
        val currentYear = selectedDate[Calendar.YEAR]
        val currentMonth = selectedDate[Calendar.MONTH]
        val currentDay = selectedDate[Calendar.DAY_OF_MONTH]
        // Sets the initial wheel position to today. The Calendar keeps the current time of day.
        selectedDate[currentYear, currentMonth] = currentDay
        val startDate =
            Calendar.getInstance()
        // The earliest selectable day is January 1 (month index 0) five years before the current
        // year.
        startDate[currentYear - 5, 0] = 1
        // The range ends now, so no future day can be chosen. The wheels show only year, month and
        // day.
        val endDate =
            Calendar.getInstance()

        //时间选择器
        timePicker =
            TimePickerBuilder(this) { date, v ->
                onTimePicked(startLong, endLong, date, v)
            }
                .setLayoutRes(R.layout.select_time_item_two) { v ->
                    v.findViewById<TextView>(R.id.tv_finish)
                        .setOnClickListener {
                            // returnData delivers the wheel date to the builder callback, and so
                            // to onTimePicked, before the dialog closes. The cancel button only
                            // dismisses.
                            timePicker!!.returnData()
                            timePicker!!.dismiss()
                        }
                    v.findViewById<TextView>(R.id.iv_cancel)
                        .setOnClickListener { timePicker!!.dismiss() }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setTextColorCenter(Color.parseColor("#090304"))
                .setTextColorOut(Color.parseColor("#9092A5"))
                .setDividerColor(Color.parseColor("#FFFFFF"))
                .setDividerType(WheelView.DividerType.FILL)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.2f)
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build()
        if (timePicker != null) {
            // Hardware back does not close the picker on its own. onBack dismisses it explicitly.
            timePicker!!.setKeyBackCancelable(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a picker that is still showing and drops the reference to it.
        if (timePicker!!.isShowing()) {
            timePicker!!.dismiss()
            timePicker = null

        }
    }

    /**
     * Follows the same order as the toolbar back button: close the picker, hide a visible panel,
     * and fall through to the default back handling only when the panel is already hidden.
     */
    override fun onBack() {
        if ((timePicker != null) && timePicker!!.isShowing()) {
            timePicker!!.dismiss()
        }
        if (binding!!.llCondition?.visibility == View.VISIBLE) {
            val translationY = ObjectAnimator.ofFloat(binding!!.qmllCondition, "translationY",0f,-(binding!!.qmllCondition.height + 0f))
            translationY.duration = 200
            translationY.addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    binding!!.llCondition.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }

            })
            translationY.start()

        } else {
            super.onBack()
        }

    }
}
