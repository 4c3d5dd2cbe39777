/*
 * Displays the merchant's account page: the merchant name from KvStore, the join time from
 * AppConfig, the unsettled total from MineVM, and buttons that open the record, bank card, store
 * and settings screens. initView reads the login token into mToken, and onResume and
 * pull-to-refresh both pass it to viewModel.queryData. Results come back through the LiveData
 * observers set up in startObserve, which stop the refresh spinner and fill tvMoney. A
 * RefreshEvent from EventBus reloads the stored merchant name without a network query.
 */
package com.gallerel.qspay.ui.fragment.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseFragment
import com.gallerel.qspay.R
import com.gallerel.qspay.databinding.FragmentMineBinding
import com.gallerel.qspay.factory.mine.MineFac
import com.gallerel.qspay.model.mine.MineModel
import com.gallerel.qspay.ui.activity.mine.BankCardActivity
import com.gallerel.qspay.ui.activity.mine.SettingActivity
import com.gallerel.qspay.ui.activity.mine.SettlementRecordAct
import com.gallerel.qspay.ui.activity.mine.StoreInfoAct
import com.gallerel.qspay.viewmodel.mine.MineVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.media.KvStore
import app.event.EventBus
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger
import kotlinx.android.synthetic.main.fragment_mine.*
import app.event.RefreshEvent
import app.api.AppConfig
import app.text.StringUtils

class MineFragment :
        BaseFragment<FragmentMineBinding, MineVM>() {

    /**
     * Assigned only in initView; onResume and the refresh listener read it, so reading it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var mToken: String
    private var resumed: Boolean = false
    override fun getLayoutId(): Int = R.layout.fragment_mine
    override fun getVariableId(): Int = 0
    override fun getViewModelClass(): Class<MineVM> = MineVM::class.java

    override fun startObserve() {
        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            // Blank error messages are dropped entirely, so refresh_mine.finishRefresh() is not called for
            // them.
            if (StringUtils.isNotEmpty(it)) {
                refresh_mine.finishRefresh()
                ToastUtil.log(it)
            }
        }
        // A successful query ends the pull-to-refresh animation and shows totalSettleAmount after
        // MoneyFormatter.centsToYuan formats it.
        viewModel?.unsettlementInfo?.observe(viewLifecycleOwner) {
            refresh_mine.finishRefresh()
            tvMoney.text = MoneyFormatter.centsToYuan(it.totalSettleAmount)
        }

    }

    private var merchantName = ""

    override fun initData() {
        super.initData()
        // Falls back to a blank name when the key is absent or the stored value is null.
        merchantName = KvStore.getOrCreateInstance().getString(AppConfig.getMerchantNameKey(), "") ?: ""
        tv_name.text = merchantName
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Queries on every resume, so the total reloads each time the user returns from one of the
        // screens opened below.
        viewModel?.queryData(mToken)
        tvTime.text = "入驻时间：" + AppConfig.getJoinTime()
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View?) {
        // Read through getDefaultStore().decodeString, unlike the merchant name, which uses
        // getString on the instance.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_mine)?.apply {
            // Repeats the work of onResume; the spinner is stopped by the observers in
            // startObserve, not here.
            this.setOnRefreshListener {
                viewModel?.queryData(mToken)
                tvTime.text = "入驻时间：" + AppConfig.getJoinTime()
            }
        }

        view?.findViewById<QMUIRoundButton>(R.id.btRecord)?.clickWithTrigger {
            startActivity(Intent(_mActivity, SettlementRecordAct::class.java))
        }
        view?.findViewById<View>(R.id.viewBank)?.clickWithTrigger {
            startActivity(Intent(_mActivity, BankCardActivity::class.java).putExtra("type", 1))
        }
        view?.findViewById<View>(R.id.viewStore)?.clickWithTrigger {
            startActivity(Intent(_mActivity, StoreInfoAct::class.java))
        }
        view?.findViewById<View>(R.id.viewSetting)?.clickWithTrigger {
            startActivity(Intent(_mActivity, SettingActivity::class.java))
        }
        // Listen for merchant info refresh events
        EventBus.getDefault().toObservable(this, RefreshEvent::class.java).subscribe {
            // RefreshEvents of any other type are ignored.
            if (it.type.equals("refresh_merchant_info")) {
                // 更新商户名字并刷新UI
                merchantName = KvStore.getOrCreateInstance().getString(AppConfig.getMerchantNameKey(), "") ?: ""
                tv_name.text = merchantName
            }
        }
    }

    /**
     * Supplies the factory that builds MineVM around a new MineModel.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory =
            MineFac(MineModel())
}
