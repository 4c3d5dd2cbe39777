/*
 * Runs a face check with willingness confirmation before the user goes on to add more details. The
 * next button asks the view model for a face id. When faceLiveData delivers a record of type "2",
 * a full-screen tip dialog appears, and its confirm button builds the SDK input and starts the SDK
 * login. After a successful login the verification runs, and a successful result is reported
 * through updateFaceData with the order number and type "0". When faceStatusLiveData then emits
 * true, the activity calls improveInfoJump with an empty string and closes itself.
 */
package com.gallerel.qspay.ui.activity.home

import app.media.KvStore
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityFaceVertifyCompleteBinding
import com.gallerel.qspay.factory.home.FaceVertifyCompleteFac
import com.gallerel.qspay.model.home.FaceVertifyCompleteModel
import com.gallerel.qspay.viewmodel.home.FaceVertifyCompleteVM
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import app.api.AppConfig
import kotlinx.android.synthetic.main.activity_face_vertify_complete.*
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.LogUtils
import app.util.ToastUtil
import app.util.clickWithTrigger

class FaceVertifyCompleteActivity : BaseActivity<ActivityFaceVertifyCompleteBinding,FaceVertifyCompleteVM>() {
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_vertify_complete
    }

    override fun getViewModelClass(): Class<FaceVertifyCompleteVM> {
        return FaceVertifyCompleteVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return FaceVertifyCompleteFac(FaceVertifyCompleteModel())
    }
    private lateinit var mToken:String
    private var verifying: Boolean = false
    var userId: String = ""
    override fun startObserve() {
        viewModel?.faceStatusLiveData?.observe(this) { observer ->
            if (observer) {
                improveInfoJump("")
                // Closing by class removes this screen from the stack after the jump, so going
                // back does not return to it.
                ActivityStack.finishByClass(FaceVertifyCompleteActivity::class.java)
            }
        }
        viewModel?.faceLiveData?.observe(this) { observer ->
            LoadingHelper.getInstance()?.dismissDialog()
            if (observer.type == "2") {
                showTipDialog(
                    observer.faceId, observer.orderNo, observer.appId,
                    observer.nonce, observer.sign, observer.version, "0"
                )
            }
        }
    }

    override fun initView() {
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey())?:""
        // The user id is stored as a long, with 0 when absent, so userId holds its decimal text,
        // for example "0". This text is what the SDK receives as the user identifier.
        userId = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(),0L).toString()
        iv_back.setOnClickListener { ActivityStack.finishTop() }
        tv_title.text = "意愿核身资料补充"
        tv_next.clickWithTrigger(block = {
            viewModel?.getYYFaceId(mToken)
        })
    }

    private fun showTipDialog(
        faceId: String,
        orderNo: String,
        appId: String,
        nonce: String,
        sign: String,
        version: String,
        type: String
    ) {
        // The dialog covers the whole screen with a 0.6 dim and uses gravity 17, which is
        // Gravity.CENTER. Tapping outside does not close it, so the user has to choose cancel or
        // next.
        TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_face_authon_tip)
            .setScreenWidthAspect(this, 1.0f)
            .setScreenHeightAspect(this, 1.0f)
            .setDimAmount(0.6f)
            .setGravity(17)
            .setCancelableOutside(false)
            .addOnClickListener(R.id.bt_cancel, R.id.bt_next)
            .setOnViewClickListener { _, view, dialog ->
                when (view.id) {
                    R.id.bt_cancel -> dialog.dismiss()
                    R.id.bt_next -> {
                        dialog.dismiss()
                        // This userId is the activity field read in initView. It is not a
                        // parameter of showTipDialog.
                        startFaceVerify(faceId, orderNo, appId, nonce, userId, sign, version, type)
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * 开始刷脸
     */
    fun startFaceVerify(
        faceId: String,
        orderNo: String,
        appId: String,
        nonce: String,
        userId: String,
        sign: String?,
        version: String,
        faceIdType: String
    ) {
        val bundle = Bundle()
        // The argument order matters: version sits in the fourth position, before nonce, even
        // though the caller passes it after sign.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            orderNo,
            appId,
            version,  //版本号
            nonce,
            userId,
            sign,
            FaceVerifyStatus.Mode.GRADE,
            AppConfig.IS_MZ
        )
        bundle.putSerializable("inputData", inputData)
        initFaceSdk(bundle, orderNo, faceIdType)
    }

    private fun initFaceSdk(bundle: Bundle, orderNo: String, faceIdType: String) {
        // These keys go into the same bundle handed to initWillSdk, so they have to be added
        // before the call below.
        bundle.putBoolean("recordWillVideo", true)
        bundle.putBoolean("checkWillVideo", true)
        verifying = true
        WbCloudFaceVerifySdk.getInstance().initWillSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                LoadingHelper.getInstance()?.dismissDialog()
                // The verification result arrives in this callback. It clears verifying, handles
                // success, failure with or without an error, and a null result, and then releases
                // the SDK.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@FaceVertifyCompleteActivity){result->
                    verifying = false
                    if (result != null) {
                        if (result.isSuccess) {
                            // Only a successful result is reported. The observer of
                            // faceStatusLiveData then performs the navigation.
                            viewModel?.updateFaceData(mToken,orderNo,faceIdType)
                        } else {
                            LogUtils.log("YYCertify", "意愿性刷脸失败!" + result)
                            val error = result.error
                            result.toString()
                            if (error != null) {
                                ToastUtil.log("刷脸失败!" + error.desc)
                                LogUtils.log("YYCertify", "失败详情：domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason )
                            } else {
                                LogUtils.log("YYCertify", "sdk返回error为空！")
                            }
                        }
                    } else {
                        ToastUtil.log("sdk返回结果为空")
                        LogUtils.log("YYCertify", "sdk返回结果为空")
                    }
                    LogUtils.log("YYCertify", "更新userId")
                    // The SDK is released after every result, including failure and null, so each
                    // new attempt has to go through initWillSdk again.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                verifying = false
                LoadingHelper.getInstance()?.dismissDialog()
                LogUtils.log("YYCertify", "登录失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason)
                // Parameter errors in the login get their own toast text, and all other login
                // failures share a generic one. In both cases the loading dialog is dismissed
                // first.
                if (error.domain == "WBFaceErrorDomainParams") {
                    ToastUtil.log("传入参数有误！" + error.desc)
                } else {
                    ToastUtil.log("登录刷脸sdk失败！" + error.desc)
                }
            }
        })
    }

}
