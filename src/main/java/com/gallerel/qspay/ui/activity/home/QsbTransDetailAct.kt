/*
 * Shows the detail screen for one payment transaction and its refund actions. initView reads the
 * token and order id, the view model fetches the detail, and its observer renders status, amount
 * and which controls are visible. Tapping refund checks for an operation password. If one exists,
 * RefundAct opens; if not, a dialog can start a merchant query, and face data from the view model
 * launches the face verification SDK, whose success opens SetRefundPSAct. mToken and mPayOrderId
 * are lateinit, so any observer or onResume path that reads them before initView assigns them
 * would throw.
 */
package com.gallerel.qspay.ui.activity.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActQsbTransDetailBinding
import com.gallerel.qspay.dialog.CommonDialog
import com.gallerel.qspay.factory.home.QsbTransDetailFac
import com.gallerel.qspay.model.home.QsbTransDetailModel
import com.gallerel.qspay.ui.activity.mine.RefundAct
import com.gallerel.qspay.ui.activity.mine.RefundConnectTransAct
import com.gallerel.qspay.ui.activity.mine.SetRefundPSAct
import com.gallerel.qspay.viewmodel.home.QsbTransDetailVM
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import app.api.AppConfig
import app.event.RefreshEvent
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import kotlinx.android.synthetic.main.act_qsb_trans_detail.*
import app.media.KvStore
import app.text.StringUtils
import app.util.ActivityStack
import app.event.EventBus
import app.util.LoadingHelper
import app.util.LogUtils
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger

class QsbTransDetailAct : BaseActivity<ActQsbTransDetailBinding, QsbTransDetailVM>() {

    /**
     * Read from the default key-value store in initView; a missing key gives an empty string.
     */
    private lateinit var mToken: String
    /**
     * Starts as the intent's "order_id" extra and is replaced by the order id carried in a ledger
     * refresh event.
     */
    private lateinit var mPayOrderId: String
    /**
     * Passed to the face SDK as uid; initView overwrites it with the stored user type long as
     * text, so a missing key gives "0".
     */
    private var userType = "1"
    /**
     * Trade amount in cents from the last detail; refund screens receive it unconverted, while the
     * display converts it to yuan.
     */
    private var money: Long = 0
    /**
     * Set by a refresh event and cleared in onResume, so several events before a resume collapse
     * into one reload using the last order id.
     */
    private var refreshPending = false
    /**
     * True from SDK init until a verification result arrives or login fails.
     */
    private var faceVerifying = false

    override fun startObserve() {
        // Each emitted detail rewrites every field; nullable fields fall back to an empty string.
        viewModel?.getTransactionDetailLiveData()?.observe(this) { detail ->
            money = detail.tradeAmount
            tv_money.text = MoneyFormatter.centsToYuan(detail.tradeAmount)
            tv_jjkh.text = detail.maskCardNo
            tv_jjtype.text = detail.transTypeDesc
            tv_sdh.text = detail.acquiringBank ?: ""
            tv_create_time.text = detail.transDateTime
            tv_order_code.text = detail.payOrderId
            tv_js_status.text = detail.settleStateDesc ?: ""
            tv_sb_code.text = detail.snCode ?: ""
            tv_remark.text = detail.remark ?: "暂无"
            // An empty remark, and not only a null one, shows the placeholder.
            if (StringUtils.isEmpty(detail.remark)) {
                tv_remark.text = "暂无"
            } else {
                tv_remark.text = detail.remark
            }
            // The refund entry shows only when allowRefund is exactly "Y"; null or any other value
            // hides it.
            if (detail.allowRefund == "Y") {
                tvRefund.visibility = View.VISIBLE
            } else {
                tvRefund.visibility = View.GONE
            }
            // The linked-refund group hides when returnState is empty or "B"; any other value,
            // such as "S", shows it.
            if (StringUtils.isEmpty(detail.returnState) || detail.returnState == "B") {
                groupConnect.visibility = View.GONE
            } else {
                groupConnect.visibility = View.VISIBLE
            }
            // An unmatched transState leaves tv_type and bt_query as they were.
            if (StringUtils.isNotEmpty(detail.transState)) {
                when (detail.transState) {
                    "S" -> {
                        // Success with returnState "S" is shown as a full refund; this branch
                        // leaves bt_query's visibility unchanged.
                        if (detail.returnState == "S") {
                            money_line.visibility = View.VISIBLE
                            tv_type.text = "全额退款"
                        } else {
                            bt_query.visibility = View.GONE
                            tv_type.text = "交易成功"
                            tv_type.setTextColor(Color.parseColor("#0A0C1B"))
                        }
                    }

                    "F" -> {
                        bt_query.visibility = View.GONE
                        tv_type.text = "交易失败：" + detail.transRespMsg
                        tv_type.setTextColor(Color.parseColor("#F77F00"))
                    }

                    "B", "I" -> {
                        bt_query.visibility = View.VISIBLE
                        tv_type.text = "交易处理中"
                        tv_type.setTextColor(Color.parseColor("#F77F00"))
                    }
                }
            }
        }
        // "0" means no operation password is set; any other status goes straight to the refund
        // screen.
        viewModel?.getHasPsStatusLiveData()?.observe(this) { status ->
            if (status == "0") {
                CommonDialog.showCommonDialog2(
                    this@QsbTransDetailAct,
                    supportFragmentManager,
                    "温馨提示",
                    "您当前未设置操作密码，设置后才能发起退款？",
                    "取消",
                    "去往设置"
                ) { type ->
                    if (type == "ok") {
                        // Only the "ok" choice starts the merchant query; any other dialog result
                        // does nothing.
                        viewModel?.queryMerchantInfo(mToken)
                    }
                }
            } else {
                // Extras are read back from the rendered text views, so they match the last detail
                // shown; money stays in cents.
                startActivity(
                    Intent(this@QsbTransDetailAct, RefundAct::class.java)
                        .putExtra("account", tv_jjkh.text.toString())
                        .putExtra("pay_type", tv_jjtype.text.toString())
                        .putExtra("time", tv_create_time.text.toString())
                        .putExtra("orderId", tv_order_code.text.toString())
                        .putExtra("money", money)
                )
            }
        }
        // Each face bean starts a new verification, with the stored user type as uid and mode "1".
        viewModel?.getFaceBackLiveData()?.observe(this) { bean ->
            startFaceSdk(
                bean.faceId,
                bean.orderNo,
                bean.appId,
                bean.nonce,
                userType,
                bean.sign,
                bean.version,
                "1"
            )
        }
    }

    private fun startFaceSdk(
        faceId: String?,
        orderNo: String?,
        appId: String?,
        nonce: String?,
        uid: String?,
        sign: String?,
        version: String?,
        mode: String?
    ) {
        val bundle = Bundle()
        // Verification uses GRADE mode with the licence from AppConfig; the SDK reads this from
        // the bundle under the "inputData" key.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            orderNo,
            appId,
            version,
            nonce,
            uid,
            sign,
            FaceVerifyStatus.Mode.GRADE,
            AppConfig.faceKeyLicence()
        )
        bundle.putSerializable("inputData", inputData)
        launchFaceVerify(bundle, orderNo, mode)
    }

    // On a successful face check the refund password setup opens with the face order number.
    private fun launchFaceVerify(bundle: Bundle?, orderNo: String?, mode: String?) {
        faceVerifying = true
        // Login comes first; only onLoginSuccess starts the actual verification, and both
        // callbacks dismiss the loading dialog.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                LoadingHelper.getInstance()?.dismissDialog()
                // The flag is cleared before the result is inspected, so it resets for every
                // outcome.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@QsbTransDetailAct) { faceResult ->
                    faceVerifying = false
                    // A null result, success, failure with an error, and failure without one each
                    // get separate handling.
                    if (faceResult != null) {
                        if (faceResult.isSuccess) {
                            // The password setup screen gets the same transaction extras as
                            // RefundAct, plus the face order number.
                            startActivity(
                                Intent(this@QsbTransDetailAct, SetRefundPSAct::class.java)
                                    .putExtra("account", tv_jjkh.text.toString())
                                    .putExtra("pay_type", tv_jjtype.text.toString())
                                    .putExtra("time", tv_create_time.text.toString())
                                    .putExtra("orderId", tv_order_code.text.toString())
                                    .putExtra("money", money)
                                    .putExtra("face_order_no", orderNo)
                            )
                        } else {
                            LogUtils.log("TAG", "刷脸失败!" + faceResult)
                            faceResult.error?.let { error ->
                                LogUtils.log(
                                    "TAG",
                                    "失败详情：domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                                )
                                ToastUtil.log("刷脸失败!" + error.desc)
                            } ?: run {
                                ToastUtil.log("sdk返回error为空！")
                                LogUtils.log("TAG", "sdk返回error为空！")
                            }
                        }
                    } else {
                        ToastUtil.log("sdk返回结果为空！")
                        LogUtils.log("TAG", "sdk返回结果为空！")
                    }
                    // Release runs after every verification result, including a null or failed
                    // one.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                faceVerifying = false
                LoadingHelper.getInstance()?.dismissDialog()
                LogUtils.log(
                    "TAG",
                    "登录失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                )
                // Parameter errors are reported apart from other login failures.
                if (error.domain == "WBFaceErrorDomainParams") {
                    ToastUtil.log("传入参数有误！" + error.desc)
                } else {
                    ToastUtil.log("登录刷脸sdk失败！" + error.desc)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealBottomNavigater(ll_root)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so a second resume does not fetch again.
        if (refreshPending) {
            refreshPending = false
            viewModel?.getData(mToken, mPayOrderId)
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {

        val mmkv = KvStore.getOrCreateInstance().getDefaultStore()
        // Requests made with an empty token are still sent; no check happens here.
        mToken = mmkv.decodeString(AppConfig.tokenKey(), "") ?: ""
        // The store holds the user type as a long, but it is converted to a string for the SDK.
        userType = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.getUserTypeKey(), 0L)
            .toString()
        mPayOrderId = intent.getStringExtra("order_id") ?: ""
        iv_back.setOnClickListener { ActivityStack.finishTop() }
        // The first fetch happens here; the detail observer renders the result.
        viewModel?.getData(mToken, mPayOrderId)
        tv_title.text = "交易详情"
        // Re-queries the same order, used while the transaction is still processing.
        bt_query.clickWithTrigger { viewModel?.getData(mToken, mPayOrderId) }


        tvRefund.clickWithTrigger {
            // The answer comes back through getHasPsStatusLiveData, which decides between the
            // password dialog and the refund screen.
            viewModel?.queryHasPS(mToken)
        }

        // Opens the linked refund transactions for the current order id, which a refresh event may
        // have replaced.
        bgConnect.clickWithTrigger {
            startActivity(
                Intent(
                    this@QsbTransDetailAct,
                    RefundConnectTransAct::class.java
                ).putExtra("order_id", mPayOrderId)
            )
        }

        // A ledger refresh event switches to its order and reloads the detail on the next resume.
        EventBus.getDefault().toObservable(this, RefreshEvent::class.java)
            .subscribe { refreshBalanceViewEvent ->
                if (refreshBalanceViewEvent.type.equals("ledger_refresh_post")) {
                    // Only "ledger_refresh_post" events are handled; other RefreshEvent types are
                    // ignored.
                    refreshPending = true
                    mPayOrderId = refreshBalanceViewEvent.data.toString()
                }
            }

    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // Each factory is built with a new QsbTransDetailModel.
        return QsbTransDetailFac(QsbTransDetailModel())
    }

    override fun getViewModelClass(): Class<QsbTransDetailVM> {
        return QsbTransDetailVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.act_qsb_trans_detail
    }
}
