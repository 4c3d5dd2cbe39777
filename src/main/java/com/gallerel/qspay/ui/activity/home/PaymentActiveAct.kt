/*
 * Shows one terminal's reward activity and lets the merchant claim the reward. initView reads the
 * intent extras and the stored token, wires the clicks and the header fade, then asks the view
 * model for the activity data. startObserve renders that data by activity status, and it also
 * starts the claim chain. Tapping btGetMoney calls queryBankInfo. The merchantInfo result opens a
 * confirm dialog, whose OK calls applyWithdrawal. A true withdrawalSuccess calls queryData again,
 * which redraws the screen. The reachId used for the claim is captured only from the latest
 * activity data.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.mybase.tdialog.base.BindViewHolder
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.customview.NumberProgressBar
import com.gallerel.qspay.databinding.ActPaymentActiveBinding
import com.gallerel.qspay.factory.home.PaymentActiveFac
import com.gallerel.qspay.model.home.PaymentActiveModel
import com.gallerel.qspay.viewmodel.home.PaymentActiveVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.youth.banner.util.BannerUtils
import app.api.AppConfig
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.media.KvStore
import app.util.ActivityStack
import app.util.MoneyFormatter
import app.util.clickWithTrigger

class PaymentActiveAct : BaseActivity<ActPaymentActiveBinding, PaymentActiveVM>() {
    /**
     * Filled from the intent in initView; it is also sent with queryData and passed on to the
     * record screen.
     */
    private lateinit var terminalCode: String
    private lateinit var  machineType: String
    private lateinit var  code: String
    /**
     * Read from the key-value store under AppConfig.tokenKey() and sent with every view-model
     * request on this screen.
     */
    private lateinit var token: String
    /**
     * Assigned only when activity data arrives and read by the dialog's OK button; reading a
     * lateinit property before assignment throws.
     */
    private lateinit var reachId: String

    override fun getLayoutId(): Int {
        return R.layout.act_payment_active
    }

    override fun startObserve() {
        // Each emission rewrites the shared header fields, then switches the status-specific
        // views; views a branch does not touch keep whatever an earlier emission or the layout
        // set.
        viewModel?.paymentActiveData?.observe(this) {
            reachId = it.reachId.toString()
            // Money fields go through MoneyFormatter.centsToYuan with 元 appended, while trade
            // counts are shown unchanged.
            findViewById<TextView>(R.id.tvRewardMoney).setText(MoneyFormatter.centsToYuan(it.reachAward) + "元")
            findViewById<TextView>(R.id.tvRule).setText(it.ruleInfo)
            findViewById<TextView>(R.id.tvActType).setText(it.name)
            // Machine name and SN come from the intent extras, not from the response.
            findViewById<TextView>(R.id.tvMachineName).setText(machineType)
            findViewById<TextView>(R.id.tvActTime).setText(it.deviceActivateTime)
            findViewById<TextView>(R.id.tvSNCode).setText(code)
            // The status strings map to not started ("1"), assessment in progress ("2"), not met
            // ("3") and met ("0"); any other value leaves the status views unchanged.
            when (it.activityStatus) {
                "1" -> {
                    findViewById<LinearLayout>(R.id.llProgress).setVisibility(View.GONE)
                    findViewById<QMUIRoundButton>(R.id.btGetMoney).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tvStatus).setText("待开始")
                    findViewById<TextView>(R.id.tvHint1).setText("祝您生意兴隆，早日达标！")
                    findViewById<ImageView>(R.id.ivStatus).setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.icon_type_reading)
                }
                "2" -> {
                    findViewById<ImageView>(R.id.ivStatus).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.llProgress).setVisibility(View.VISIBLE)
                    findViewById<QMUIRoundButton>(R.id.btGetMoney).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tvStatus).setText("考核进行中")
                    findViewById<TextView>(R.id.tvHint1).setText("祝您生意兴隆，早日达标！")
                    findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.icon_type_doing)
                    // A null or empty detail list skips all progress rendering.
                    it.reachDetailInfos?.let {
                        if (it.size > 0) {
                            // The last entry is taken as the current stage.
                            val data = it[it!!.size - 1]
                            findViewById<TextView>(R.id.tvStartTime).setText(data.activityStartAt)
                            findViewById<TextView>(R.id.tvEndTime).setText(data.activityEndAt)
                            findViewById<TextView>(R.id.tvStep).setText("当前考核：第" + data.reachStage + "期")
                            // When both a count target and an amount target exist, both rows show.
                            // The ok image needs both targets met: 12 of 10 trades but 400 of 500
                            // amount still shows the in-progress image.
                            if (data.reachAmount > 0 && data.reachNum > 0) {
                                findViewById<View>(R.id.lineProgress).setVisibility(View.VISIBLE)
                                if (data.tradeNum >= data.reachNum && data.tradeAmount >= data.reachAmount) findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.bg_payment_type_ok) else findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.bg_payment_type_ing)
                                findViewById<TextView>(R.id.tvCountMax).setText("笔数达标要求：≥" + data.reachNum + "笔")
                                findViewById<TextView>(R.id.tvCount).setText(data.tradeNum.toString() + "笔")
                                // The percentage is truncated to an int and is not capped, so 7 of
                                // 30 gives 23 and 15 of 10 gives 150.
                                findViewById<NumberProgressBar>(R.id.progressCount).setProgress((data.tradeNum.toDouble() / data.reachNum * 100).toInt())
                                findViewById<TextView>(R.id.tvMoney).setText(MoneyFormatter.centsToYuan(data.tradeAmount) + "元")
                                findViewById<NumberProgressBar>(R.id.progressMoney).setProgress((data.tradeAmount.toDouble() / data.reachAmount * 100).toInt())
                                findViewById<TextView>(R.id.tvMoneyMax).setText("金额达标要求：≥" + MoneyFormatter.centsToYuan(data.reachAmount) + "元")
                            } else {
                                // At most one target is positive here, so only that row is shown
                                // and it alone decides ivStatus; if neither is positive, both rows
                                // hide and ivStatus keeps its previous image.
                                findViewById<View>(R.id.lineProgress).setVisibility(View.GONE)
                                if (data.reachNum > 0) {
                                    findViewById<LinearLayout>(R.id.llCount).setVisibility(View.VISIBLE)
                                    if (data.tradeNum >= data.reachNum) findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.bg_payment_type_ok) else findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.bg_payment_type_ing)
                                    findViewById<TextView>(R.id.tvCountMax).setText("笔数达标要求：≥" + data.reachNum + "笔")
                                    findViewById<TextView>(R.id.tvCount).setText(data.tradeNum.toString() + "笔")
                                    findViewById<NumberProgressBar>(R.id.progressCount).setProgress((data.tradeNum.toDouble() / data.reachNum * 100).toInt())
                                } else {
                                    findViewById<LinearLayout>(R.id.llCount).setVisibility(View.GONE)
                                }
                                if (data.reachAmount > 0) {
                                    findViewById<LinearLayout>(R.id.llMoney).setVisibility(View.VISIBLE)
                                    if (data.tradeAmount >= data.reachAmount) findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.bg_payment_type_ok) else findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.bg_payment_type_ing)
                                    findViewById<TextView>(R.id.tvMoney).setText(MoneyFormatter.centsToYuan(data.tradeAmount) + "元")
                                    findViewById<NumberProgressBar>(R.id.progressMoney).setProgress((data.tradeAmount.toDouble() / data.reachAmount * 100).toInt())
                                    findViewById<TextView>(R.id.tvMoneyMax).setText("金额达标要求：≥" + MoneyFormatter.centsToYuan(data.reachAmount) + "元")
                                } else {
                                    findViewById<LinearLayout>(R.id.llMoney).setVisibility(View.GONE)
                                }
                            }
                        }
                    }
                }
                "3" -> {
                    findViewById<ImageView>(R.id.ivStatus).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.llProgress).setVisibility(View.GONE)
                    findViewById<QMUIRoundButton>(R.id.btGetMoney).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tvStatus).setText("活动未达标")
                    findViewById<TextView>(R.id.tvHint1).setText("很遗憾，您未能达标本次活动，感谢参与！")
                    findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.icon_type_failed)
                }
                "0" -> {
                    findViewById<LinearLayout>(R.id.llProgress).setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.ivStatus).setVisibility(View.GONE)
                    // For a met activity, the settlement status picks the wording. Only "3"
                    // (unsettled) shows the claim button; "2" is accepted, "1" is failed and "0"
                    // is paid. Other values leave the button and texts as they were.
                    when (it.settleStatus) {
                        "3" -> { //未结算 显示 领取现金
                            findViewById<QMUIRoundButton>(R.id.btGetMoney).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.tvStatus).setText("活动达标")
                            findViewById<TextView>(R.id.tvHint1).setText("恭喜您达标本次活动，可获得达标奖励")
                            findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.icon_type_reach)
                        }
                        "2" -> {  //已受理
                            findViewById<QMUIRoundButton>(R.id.btGetMoney).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.tvStatus).setText("提现已受理")
                            findViewById<TextView>(R.id.tvHint1).setText("预计1-2个工作日返还到您的结算卡账户中")
                            findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.icon_type_reach)
                        }
                        "1" -> {  //提现失败
                            findViewById<QMUIRoundButton>(R.id.btGetMoney).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.tvStatus).setText("提现失败")
                            findViewById<TextView>(R.id.tvHint1).setText("提现服务费失败，请联系客服处理")
                            findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.icon_type_failed)
                        }
                        "0" -> {  //已到账
                            findViewById<QMUIRoundButton>(R.id.btGetMoney).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.tvStatus).setText("提现已到账")
                            findViewById<TextView>(R.id.tvHint1).setText("服务费已返还至您的结算卡账户中，请查收")
                            findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.icon_type_reach)
                        }
                    }

                }
            }
        }
        //提现 申请提现成功，刷新数据
        viewModel?.withdrawalSuccess?.observe(this){
            // A successful claim reloads the activity so the settlement status and button reflect
            // the new state.
            if (it) {
                viewModel?.queryData(token, terminalCode)
            }
        }
        //查看银行卡信息
        viewModel?.merchantInfo?.observe(this) {
            // Opens a full-screen bottom dialog showing the default settlement bank name and
            // masked card number, so the merchant can confirm where the money goes before
            // applyWithdrawal is called.
            TDialog.Builder(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_show_bank_info)
                .setScreenWidthAspect(this, 1.0f)
                .setScreenHeightAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)  //设置弹窗位置
                .setDimAmount(0.6f)   //设置背景昏暗   值0.0~1.0
                .setCancelableOutside(false)   //点击空白处是否消失
                .setOnBindViewListener { holder: BindViewHolder ->
                    val tvName = holder.bindView.findViewById<TextView>(R.id.tvName)
                    val tvCode = holder.bindView.findViewById<TextView>(R.id.tvCode)
                    // Assumes defaultMerchantSettle is present in the merchant info.
                    tvName.text = it.defaultMerchantSettle.bankName
                    tvCode.text = it.defaultMerchantSettle.bankCardNoMask
                }
                .addOnClickListener(R.id.btCancel, R.id.btOK)
                .setOnViewClickListener { holder: BindViewHolder, view: View, tDialog: TDialog ->
                    when (view.id) {
                        // Cancel only closes the dialog; no request is sent.
                        R.id.btCancel -> {
                            tDialog.dismiss()
                        }
                        // The dialog is dismissed before the request, so a second tap cannot fire
                        // another withdrawal from the same dialog.
                        R.id.btOK -> {
                            tDialog.dismiss()
                            //提现
                            viewModel?.applyWithdrawal(token, reachId)
                        }
                        else -> {
                        }
                    }
                }.create()
                .show()
        }
    }

    /**
     * Fades the header background in over the first 70dp of scrolling and swaps the back icon and
     * title colours to match.
     */
    fun setupScrollListener() {
        findViewById<NestedScrollView>(R.id.nestview).setOnScrollChangeListener(object:
            NestedScrollView.OnScrollChangeListener {
                // lastScrollY holds the previous event's position, so the alpha update is gated on
                // where the scroll was, not where it is now.
                private  var lastScrollY = 0
                private var clampedScroll = 0
                // The threshold is converted from dp to pixels once, when the listener is created.
                private val threshold = BannerUtils.dp2px(70f)

                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Alpha is recomputed only while the previous position was below the
                    // threshold. With a 210px threshold, scrolling to 105 gives 0.5, and a jump
                    // from 100 to 900 clamps to 210 and gives 1.0. Later events above the
                    // threshold leave alpha alone.
                    if (lastScrollY < threshold) {
                        clampedScroll = if (scrollY <= threshold) scrollY else threshold
                        findViewById<View>(R.id.view_bg).alpha = clampedScroll * 1.0f / threshold
                    }
                    // Reaching the top always forces full transparency, even if the previous event
                    // was past the threshold.
                    if (scrollY == 0) {
                        findViewById<View>(R.id.view_bg).alpha = 0f
                    }
                    // Below 0.4 alpha, the white icon and text stay readable over the image behind
                    // the header; from 0.4 up, the dark variants are used against the background.
                    if (findViewById<View>(R.id.view_bg).alpha < 0.4) {
                        findViewById<ImageView>(R.id.iv_back)
                            .setImageResource(R.mipmap.icon_back_white_break)
                        findViewById<TextView>(R.id.tv_title)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                        findViewById<TextView>(R.id.tvSubTitle)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        findViewById<ImageView>(R.id.iv_back)
                            .setImageResource(R.mipmap.icon_back)
                        findViewById<TextView>(R.id.tv_title)
                            .setTextColor(Color.parseColor("#0A0C1B"))
                        findViewById<TextView>(R.id.tvSubTitle)
                            .setTextColor(Color.parseColor("#0A0C1B"))
                    }

                    // Stored last, so the next event's threshold check uses this event's position.
                    lastScrollY = scrollY
                }
            })
        // The header starts fully transparent, before any scroll event has run.
        findViewById<View>(R.id.view_bg).alpha = 0f
    }

    /**
     * Everything the observers need (token, terminalCode, machineType, code) is assigned here,
     * before the first queryData.
     */
    override fun initView() {
        // The status bar is made translucent so the content and the fading header can draw beneath
        // it.
        QMUIStatusBarHelper.translucent(this)
        // A missing extra becomes an empty string rather than null, so the lateinit fields are
        // always initialised.
        terminalCode = intent.getStringExtra("terminalCode") ?: ""
        machineType = intent.getStringExtra("typeName") ?: ""
        code = intent.getStringExtra("code") ?: ""
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        // The subtitle opens the record screen for the same terminal, passing terminalCode and
        // code.
        findViewById<TextView>(R.id.tvSubTitle).clickWithTrigger { v: TextView ->
            startActivity(Intent(this, PaymentActRecordAct::class.java).putExtra("terminalCode", terminalCode).putExtra("code", code))
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener { v: View -> onBackClick(v) })
        // Only fetches the bank info; the withdrawal itself waits for confirmation in the
        // merchantInfo dialog.
        findViewById<QMUIRoundButton>(R.id.btGetMoney).clickWithTrigger { bt: QMUIRoundButton->
            viewModel?.queryBankInfo(token)
        }
        setupScrollListener()
        // The first load, which fills the screen through paymentActiveData.
        viewModel?.queryData(token, terminalCode)
    }

    private fun onBackClick(v: View) {
        // Closes the activity on top of ActivityStack, not necessarily this instance by reference.
        ActivityStack.finishTop()
    }

    override fun getViewModelClass(): Class<PaymentActiveVM> {
        return PaymentActiveVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory? {

        // The view model is built through PaymentActiveFac around a new PaymentActiveModel for
        // each factory created.
        return PaymentActiveFac(PaymentActiveModel())
    }

    override fun getBindingVariable(): Int {
        return 0
    }
}
