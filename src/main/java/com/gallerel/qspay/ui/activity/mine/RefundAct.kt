/*
 * Refund screen for one order, whose details arrive as intent extras and are displayed in
 * initView. The refund button opens a password popup. Callback position 1 disables the button and
 * submits the refund with the SM3-hashed password. Position 0 queries merchant info.
 * Face-verification parameters arriving on the face LiveData start the cloud face SDK, and a
 * successful check opens SetRefundPSAct with the same order data. The refund-result and error
 * observers re-enable the button and dismiss the popup on failure. On success the result observer
 * posts a ledger refresh event, opens the refund detail and closes this screen.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import cn.hutool.crypto.SmUtil
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActRefundBinding
import com.gallerel.qspay.dialog.PSPopupwindow
import com.gallerel.qspay.factory.home.QsbTransDetailFac
import com.gallerel.qspay.model.home.QsbTransDetailModel
import com.gallerel.qspay.viewmodel.home.QsbTransDetailVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import app.event.RefreshEvent
import app.media.KvStore
import app.text.StringUtils
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.LogUtils
import app.util.MoneyFormatter
import app.event.EventBus
import app.util.ToastUtil
import app.util.clickWithTrigger

class RefundAct : BaseActivity<ActRefundBinding, QsbTransDetailVM>() {
    private lateinit var mToken: String
    private var popup: PSPopupwindow? = null
    /**
     * Set when face verification is launched and cleared when the SDK returns a result or reports
     * a login failure.
     */
    private var verifying = false

    private var account: String = ""
    private var payType: String = ""
    private var time: String = ""
    private var orderId: String = ""
    /**
     * Amount in cents, since it is formatted with centsToYuan for display. It is sent unchanged as
     * a string to applyRefund and as a long to SetRefundPSAct.
     */
    private var money: Long = 0

    /**
     * Replaced in initView by the stored user id as a string, for example a stored 1024 becomes
     * "1024", or "0" when none is stored. It is passed to the face SDK as its user id.
     */
    private var userType = "1"


    override fun initView() {
        account = intent.getStringExtra("account") ?: ""
        payType = intent.getStringExtra("pay_type") ?: ""
        time = intent.getStringExtra("time") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        money = intent.getLongExtra("money", 0)

        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        userType = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(), 0L).toString()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { ActivityStack.finishTop() }
        findViewById<TextView>(R.id.tv_title).text = "退款"
        findViewById<TextView>(R.id.tv_jjkh).text = account
        findViewById<TextView>(R.id.tv_jjtype).text = payType
        findViewById<TextView>(R.id.tv_create_time).text = time
        findViewById<TextView>(R.id.tv_order_code).text = orderId
        findViewById<TextView>(R.id.tv_money).text = MoneyFormatter.centsToYuan(money)

        findViewById<QMUIRoundButton>(R.id.tvRefund).clickWithTrigger {
            showPs()
        }
    }

    override fun startObserve() {
        viewModel?.getRefundResultLiveData()?.observe(this, {
            // Undoes the disable done when the refund was submitted, whatever the outcome.
            findViewById<QMUIRoundButton>(R.id.tvRefund).isEnabled = true
            if (StringUtils.isNotEmpty(it.returnOrderId)) {
                // Carries the new refund order id so listeners on the "ledger_refresh" key can
                // update their lists.
                EventBus.getDefault().post(RefreshEvent("ledger_refresh", it.returnOrderId))
                startActivity(
                    Intent(
                        this,
                        RefundTransDetailAct::class.java
                    ).putExtra("order_id", it.returnOrderId)
                )
                // Closing this screen after starting the detail means back navigation skips the
                // finished refund form.
                ActivityStack.finishTop()
            } else {
                // The popup is null until showPs has run, so it is touched only when it exists and
                // it is showing.
                if (popup != null && popup!!.isShowing()) {
                    popup?.dismiss()
                }
                // A null response message falls back to a fixed failure text.
                ToastUtil.log(it.respMsg ?: "退款失败")
            }
        })
        viewModel?.getErrorMessageLiveData()?.observe(this, {
            // Only a non-empty error re-enables the button and closes the popup; empty values are
            // ignored.
            if (StringUtils.isNotEmpty(it)) {
                findViewById<QMUIRoundButton>(R.id.tvRefund).isEnabled = true
                if (popup != null && popup!!.isShowing()) {
                    popup?.dismiss()
                }
            }
        })
        viewModel?.getFaceBackLiveData()?.observe(this, {
            startFaceSdk(it.faceId, it.orderNo, it.appId, it.nonce, userType, it.sign, it.version, "1")
        })
    }

    private fun startFaceSdk(
        faceId: String, orderNo: String, appId: String,
        nonce: String, userId: String, sign: String, version: String, outPutFlag: String
    ) {
        val data = Bundle()
        // The argument order differs from this method's parameters: version is placed before nonce
        // and userId. Grade mode and the licence from AppConfig are fixed for every call.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            orderNo,
            appId,
            version,
            nonce,
            userId,
            sign,
            FaceVerifyStatus.Mode.GRADE,
            AppConfig.faceKeyLicence()
        )
        // initSdk receives the input data through this bundle under the "inputData" key.
        data.putSerializable("inputData", inputData)
        launchFaceVerify(data, orderNo, outPutFlag)
    }

    private fun showPs() {
        // Each click builds a new popup and replaces the reference, so the observers can dismiss
        // only the latest one.
        popup = PSPopupwindow(this)
        popup?.showMoney(MoneyFormatter.centsToYuan(money))
        popup?.setCallBackListener { position, password ->
            when (position) {
                0 -> {
                    viewModel?.queryMerchantInfo(mToken)
                }
                1 -> {
                    findViewById<QMUIRoundButton>(R.id.tvRefund).isEnabled = false
                    // Money goes out as its cent value, for example 1250 becomes "1250". The
                    // password is sent only as its SM3 digest, never as typed.
                    viewModel?.applyRefund(
                        mToken,
                        orderId,
                        money.toString(),
                        findViewById<EditText>(R.id.etRemark).text.toString(),
                        SmUtil.sm3(password)
                    )
                }
            }
        }
        popup?.showPopupWindow()
    }

    /**
     * 开始刷脸活体检测
     */
    private fun launchFaceVerify(data: Bundle, orderNo: String, outPutFlag: String) {
        verifying = true
        WbCloudFaceVerifySdk.getInstance().initSdk(this, data, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                LoadingHelper.getInstance()?.dismissDialog()
                // The result callback clears the verifying flag first and always releases the SDK
                // at its end, whether the result succeeded, failed or was null.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@RefundAct) { faceVerifyResult ->
                    verifying = false
                    if (faceVerifyResult != null) {
                        // The success path reads the order details back from the TextViews filled
                        // in initView, but takes money from the field. It adds the face order
                        // number so the next screen can tie the password change to this
                        // verification.
                        if (faceVerifyResult.isSuccess) {
                            //刷脸成功
                            startActivity(
                                Intent(this@RefundAct, SetRefundPSAct::class.java)
                                    .putExtra("account", findViewById<TextView>(R.id.tv_jjkh).text.toString())
                                    .putExtra("pay_type", findViewById<TextView>(R.id.tv_jjtype).text.toString())
                                    .putExtra("time", findViewById<TextView>(R.id.tv_create_time).text.toString())
                                    .putExtra("orderId", findViewById<TextView>(R.id.tv_order_code).text.toString())
                                    .putExtra("money", money)
                                    .putExtra("face_order_no", orderNo)
                            )
                        } else {
                            LogUtils.log(
                                "TAG",
                                "刷脸失败!$faceVerifyResult"
                            )
                            val error = faceVerifyResult.error
                            if (error != null) {
                                LogUtils.log(
                                    "TAG",
                                    "失败详情：domain=" + error.domain + " ;code= " + error.code +
                                            " ;desc=" + error.desc + ";reason=" + error.reason
                                )
                                ToastUtil.log("刷脸失败!" + error.desc)
                            } else {
                                ToastUtil.log("sdk返回error为空！")
                                LogUtils.log("TAG", "sdk返回error为空！")
                            }
                        }
                    } else {
                        ToastUtil.log("sdk返回结果为空！")
                        LogUtils.log("TAG", "sdk返回结果为空！")
                    }
                    // Release runs only after a result; the login-failure path below does not call
                    // it.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                verifying = false
                LoadingHelper.getInstance()?.dismissDialog()
                LogUtils.log(
                    "TAG",
                    "登录失败！domain=" + error.domain + " ;code= " + error.code +
                            " ;desc=" + error.desc + ";reason=" + error.reason
                )
                // Parameter errors from the SDK get their own message, separate from other login
                // failures.
                if (error.domain == "WBFaceErrorDomainParams") {
                    //参数错误
                    ToastUtil.log("传入参数有误！" + error.desc)
                } else {
                    ToastUtil.log("登录刷脸sdk失败！" + error.desc)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.act_refund
    }

    override fun getViewModelClass(): Class<QsbTransDetailVM> {
        return QsbTransDetailVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return QsbTransDetailFac(QsbTransDetailModel())
    }

    override fun getBindingVariable(): Int {
        return 0
    }
}
