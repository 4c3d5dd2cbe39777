/*
 * Runs the merchant home screen: today's totals, a horizontal strip of approved applications, a
 * short ledger list, and shortcut icons that open other screens. onResume and pull-to-refresh both
 * send the same three HomeVM queries with the stored token. The observers registered in
 * startObserve write the results into the views and into applyInfoList and ledgerList, which
 * initAdapters hands to the two MultiTypeAdapters as their items. The eye toggle and the totals
 * observer share eyeOpen and the cached total strings, so real figures appear only while the eye
 * is open. mToken and both adapters are set up in initView, which must have run before any query
 * result or resume arrives.
 */
package com.gallerel.qspay.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.media.KvStore
import app.media.TimeUtil.dealTimeYear
import res.ViewIds
import app.text.StringUtils
import com.gallerel.mybase.BaseFragment
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.HomLedgerAdapter
import com.gallerel.qspay.adapter.HomeStoreTypeAdapter
import com.gallerel.qspay.beans.HomeLedgerListData
import com.gallerel.qspay.beans.MerchantApplyInfoData
import com.gallerel.qspay.databinding.FragmentHomeBinding
import com.gallerel.qspay.factory.home.HomeFac
import com.gallerel.qspay.model.home.HomeModel
import com.gallerel.qspay.ui.activity.CommonWebviewActivity
import com.gallerel.qspay.ui.activity.home.AlipayAuthenAct
import com.gallerel.qspay.ui.activity.home.CashierManageAct
import com.gallerel.qspay.ui.activity.home.LedgerAct
import com.gallerel.qspay.ui.activity.home.PaymentToolsAct
import com.gallerel.qspay.ui.activity.home.QsbTransDetailAct
import com.gallerel.qspay.ui.activity.home.WechatAuthenAct
import com.gallerel.qspay.ui.activity.mine.RefundTransDetailAct
import com.gallerel.qspay.viewmodel.home.HomeVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.util.BannerUtils
import app.event.EventBus
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger
import app.event.RefreshEvent
import app.listener.ItemClickListener

/**
 * 首页
 */
class HomeFragment: BaseFragment<FragmentHomeBinding, HomeVM>() {
    /**
     * Created in initAdapters; the observers call notifyDataSetChanged on these adapters, so they
     * must exist before any LiveData emits.
     */
    private lateinit var mTypeAdapter: MultiTypeAdapter
    private lateinit var mLedgerAdapter: MultiTypeAdapter
    private lateinit var mTypeLayout: LinearLayoutManager
    private lateinit var mLedgerLayout: LinearLayoutManager
    /**
     * Read once in initView, becoming an empty string when nothing is stored, and passed to every
     * query.
     */
    private lateinit var mToken:String

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getViewModelClass(): Class<HomeVM> {
        return HomeVM::class.java
    }

    /**
     * HomeVM is built through HomeFac around a new HomeModel instance.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return HomeFac(HomeModel())
    }

    override fun startObserve() {
        viewModel?.apply {
            tradeList?.observe(viewLifecycleOwner) {
                // The refresh spinner is stopped as soon as any result arrives, even an empty
                // list.
                view!!.findViewById<SmartRefreshLayout>(ViewIds.refresh_home).finishRefresh()
                // Only the first element's aggregate fields are used; an empty list leaves the
                // cached strings and the views as they were.
                if (it.size>0) {
                    totalMoney = MoneyFormatter.centsToYuan(it[0].totalTransAmount)
                    transNum = it[0].totalTransNum.toString()
                    customerNum = it[0].totalCustomerNum.toString()

                    // The strings are cached either way, so opening the eye later can show them
                    // without a new query; while eyeOpen is false, the views keep their masked
                    // text.
                    if (eyeOpen){
                        view?.findViewById<TextView>(ViewIds.tvMoneyDay)?.text = totalMoney
                        view?.findViewById<TextView>(ViewIds.tvCounts)?.text = transNum
                        view?.findViewById<TextView>(ViewIds.tvGKCounts)?.text = customerNum
                    }
                }
            }
        }
        viewModel?.apply {
            ledgerData?.observe(viewLifecycleOwner) {
                // A null or empty list clears the earlier rows in ledgerList and shows the empty
                // view.
                if (it.transDataList!=null&&it.transDataList.size>0){
                    ledgerList.clear()
                    ledgerList.addAll(it.transDataList)
                    mLedgerAdapter.notifyDataSetChanged()
                    view!!.findViewById<LinearLayout>(ViewIds.empty).visibility = View.GONE
                }else{
                    ledgerList.clear()
                    mLedgerAdapter.notifyDataSetChanged()
                    view!!.findViewById<LinearLayout>(ViewIds.empty).visibility = View.VISIBLE
                }
            }
        }

        viewModel?.apply {
            errorMessage?.observe(viewLifecycleOwner) {
                if (StringUtils.isNotEmpty(it)) {
                    // Errors also end the refresh so the spinner does not keep running; empty
                    // messages are ignored entirely.
                    view!!.findViewById<SmartRefreshLayout>(ViewIds.refresh_home).finishRefresh()
                    ToastUtil.log(it)
                }
            }
        }

        viewModel?.apply {
            merchantInfo?.observe(viewLifecycleOwner) {
                // The Alipay authorisation icon shows only when the switch is "0" or "3"; any
                // other value hides it. The WeChat icon below follows the same rule.
                if (it.aliAuthSwitch.equals("0")||it.aliAuthSwitch.equals("3")){
                    view!!.findViewById<ImageView>(ViewIds.ivThree).visibility = View.VISIBLE
                }else{
                    view!!.findViewById<ImageView>(ViewIds.ivThree).visibility = View.GONE
                }

                if (it.wxAuthSwitch.equals("0")||it.wxAuthSwitch.equals("3")){
                    view!!.findViewById<ImageView>(ViewIds.ivFour).visibility = View.VISIBLE
                }else{
                    view!!.findViewById<ImageView>(ViewIds.ivFour).visibility = View.GONE
                }

                view!!.findViewById<TextView>(ViewIds.tv_store_name).text = it.merchantName
                //保存商户入网时间
                AppConfig.setJoinYear(dealTimeYear(it.defaultMerchantSettle.createTime))
                AppConfig.setJoinTime(it.defaultMerchantSettle.createTime)
                // Name, code and phone are stored under AppConfig keys in the default KvStore
                // before the event below is posted.
                KvStore.getOrCreateInstance().getDefaultStore().putString(AppConfig.getMerchantNameKey(),it.merchantName)
                KvStore.getOrCreateInstance().getDefaultStore().putString(AppConfig.getMerchantCodeKey(),it.merchantCode)
                KvStore.getOrCreateInstance().getDefaultStore().putString(AppConfig.getMerchantPhoneKey(),it.merchantPhone)

                // Posted after the store writes, so a subscriber that reads those keys on
                // refresh_merchant_info sees the new values.
                EventBus.getDefault().post(RefreshEvent("refresh_merchant_info", "refresh"))

                // Only applications whose applyResult is "1" are listed. Unlike the ledger, a null
                // or empty list leaves the previous strip untouched instead of clearing it.
                if (it.applyInfoList!=null && it.applyInfoList.size>0){
                    var infoList=it.applyInfoList.filter { info ->
                        info.applyResult.equals("1")
                    }
                    applyInfoList.clear()
                    applyInfoList.addAll(infoList)
                    mTypeAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * These exact instances are set as adapter items, so contents change by clear and addAll in
     * place plus a notify; assigning new lists would leave the adapters showing the old ones.
     */
    private val applyInfoList = ArrayList<MerchantApplyInfoData>()
    private val ledgerList: MutableList<HomeLedgerListData> = ArrayList()

    /**
     * The eye starts closed, and the totals hold "0.00", "0" and "0" until the first day data
     * arrives.
     */
    private var eyeOpen = false
    private var totalMoney = "0.00"
    private var transNum = "0"
    private var customerNum = "0"

    @SuppressLint("CheckResult")
    override fun initView(view: View?) {

        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""

        EventBus.getDefault()
            .toObservable(this, RefreshEvent::class.java)
            .subscribe { refreshEvent -> refreshEvent.type.equals("refresh_mine_part_data") }

        //客服
        view?.findViewById<View>(ViewIds.viewKF)?.clickWithTrigger {
            startActivity(
                Intent(_mActivity, CommonWebviewActivity::class.java).putExtra(
                    "url",
                    "https://service.example/"))
        }

        view?.findViewById<TextView>(ViewIds.tvLedgerMore)?.clickWithTrigger {
            startActivity(Intent(_mActivity, LedgerAct::class.java))
        }

        view?.findViewById<ImageView>(ViewIds.ivOne)?.clickWithTrigger {
            startActivity(Intent(_mActivity, PaymentToolsAct::class.java))
        }

        view?.findViewById<ImageView>(ViewIds.ivTwo)?.clickWithTrigger {
            startActivity(Intent(_mActivity, CashierManageAct::class.java))
        }

        view?.findViewById<ImageView>(ViewIds.ivThree)?.clickWithTrigger {
            startActivity(Intent(_mActivity, AlipayAuthenAct::class.java))
        }

        view?.findViewById<ImageView>(ViewIds.ivFour)?.clickWithTrigger {
            startActivity(Intent(_mActivity, WechatAuthenAct::class.java))
        }

        // Closing the eye masks the amount with six asterisks and the two counts with four;
        // opening it restores the cached strings from the last result.
        view?.findViewById<ToggleButton>(ViewIds.tbEye)?.setOnCheckedChangeListener { buttonView, isChecked ->
            eyeOpen = isChecked
            if (eyeOpen){
                view.findViewById<TextView>(ViewIds.tvMoneyDay).text = totalMoney
                view.findViewById<TextView>(ViewIds.tvCounts).text = transNum
                view.findViewById<TextView>(ViewIds.tvGKCounts).text = customerNum
            }else{
                view.findViewById<TextView>(ViewIds.tvMoneyDay).text = "******"
                view.findViewById<TextView>(ViewIds.tvCounts).text = "****"
                view.findViewById<TextView>(ViewIds.tvGKCounts).text = "****"
            }
        }

        //流水背景
        var drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#FDDACC"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor(
                "#FFFFFF"
            )))
        // The four colours of the gradient are spaced evenly, so the tint fades to white by one
        // third of the height and the rest stays white; corners are rounded by 10dp converted to
        // pixels.
        drawable.cornerRadius = MoneyFormatter.dpToPx(10f)
        view?.findViewById<NestedScrollView>(ViewIds.nest)?.setOnScrollChangeListener(object:
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The header background fades in over the first 20dp of scroll: alpha is
                // min(scrollY, height) / height. For example, with height 60px, scrollY 30 gives
                // 0.5 and scrollY 90 is clamped to 60, giving 1.0.
                val height: Int = BannerUtils.dp2px(20f)
                // A non-positive height would make the division meaningless, so that case shows
                // the background fully opaque.
                if (height > 0) {
                    var y = scrollY
                    if (scrollY > height) {
                        y = height
                    }
                    view.findViewById<View>(ViewIds.viewBg).setAlpha((y * 1f / height))
                } else {
                    view.findViewById<View>(ViewIds.viewBg).setAlpha(1f)
                }
                // Being back at the very top always forces the background fully transparent.
                if (scrollY == 0) {
                    view.findViewById<View>(ViewIds.viewBg).setAlpha(0f)
                }
            }

        })
        // Starts transparent to match an unscrolled view, since the listener only runs once
        // scrolling happens.
        view?.findViewById<View>(ViewIds.viewBg)?.setAlpha(0f)
        view?.findViewById<View>(ViewIds.bgLedger)?.setBackground(drawable)

        initAdapters(view)
        initRefresh(view)
    }

    fun initAdapters(view: View?) {
        mTypeAdapter = MultiTypeAdapter()
        // The application strip scrolls horizontally, while the ledger list below uses the default
        // vertical layout.
        mTypeLayout = LinearLayoutManager(_mActivity,RecyclerView.HORIZONTAL,false)
        mTypeAdapter.register(MerchantApplyInfoData::class.java,HomeStoreTypeAdapter())
        view?.findViewById<RecyclerView>(ViewIds.rcyTag)?.setLayoutManager(mTypeLayout)
        view?.findViewById<RecyclerView>(ViewIds.rcyTag)?.setAdapter(mTypeAdapter)
        mTypeAdapter.items = applyInfoList

        mLedgerAdapter = MultiTypeAdapter()
        mLedgerLayout = LinearLayoutManager(_mActivity)
        // The click position indexes ledgerList directly, which works because the same list is the
        // adapter's items. A "payReturn" row opens the refund detail and any other row opens the
        // transaction detail; both pass payOrderId as "order_id".
        mLedgerAdapter.register(HomeLedgerListData::class.java, HomLedgerAdapter(object :ItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                if (ledgerList[position].transType.equals("payReturn")){
                    startActivity(Intent(_mActivity, RefundTransDetailAct::class.java)
                        .putExtra("order_id",ledgerList[position].payOrderId))
                }else{
                    startActivity(Intent(_mActivity, QsbTransDetailAct::class.java)
                        .putExtra("order_id",ledgerList[position].payOrderId))
                }

            }
        }))
        view?.findViewById<RecyclerView>(ViewIds.rcyLedger)?.setLayoutManager(mLedgerLayout)
        view?.findViewById<RecyclerView>(ViewIds.rcyLedger)?.setAdapter(mLedgerAdapter)
        mLedgerAdapter.items = ledgerList
    }

    fun initRefresh(view: View?) {
        // Load-more is turned off, so the ledger shows only what the single query returns;
        // pull-to-refresh is the only gesture.
        view?.findViewById<SmartRefreshLayout>(ViewIds.refresh_home)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(ViewIds.refresh_home)?.setOnRefreshListener {
            // Pull-to-refresh repeats exactly the three queries and arguments used in onResume,
            // and each result comes back through the observers in startObserve.
            viewModel?.queryDayData(mToken, "1", "1")
            viewModel?.queryLedgerData( mToken, "1", "3")
            viewModel?.queryMerchantInfo(mToken)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The queries run on every resume, so returning from a detail, authorisation or ledger
        // screen reloads totals, ledger and merchant info.
        viewModel?.queryDayData(mToken, "1", "1")
        viewModel?.queryLedgerData( mToken, "1", "3")
        viewModel?.queryMerchantInfo(mToken)
    }

    override fun initData() {
        super.initData()
    }
}
