/*
 * Runs a face-verification step with the WbCloudFaceVerifySdk. Tapping next sends the stored token
 * and the intent's image string to the view model. The parameters it returns arrive through
 * faceLiveData and, together with the stored timestamp, are packed into the SDK input before login
 * and verification start. A successful verification is reported back through updateFaceData. A
 * true faceStatusLiveData then calls improveInfoJump and closes this screen. mToken, timestamp and
 * imgFront are all filled in initView and read later by the click handler, the observer and the
 * SDK callbacks.
 */
package com.gallerel.qspay.ui.activity.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import app.api.AppConfig
import res.ViewIds

import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityFaceCompleteBinding
import com.gallerel.qspay.factory.home.FaceVertifyCompleteFac
import com.gallerel.qspay.model.home.FaceVertifyCompleteModel
import com.gallerel.qspay.viewmodel.home.FaceVertifyCompleteVM
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError

import app.util.ActivityStack
import app.util.clickWithTrigger
import app.util.LoadingHelper
import app.util.LogUtils
import app.util.ToastUtil

class CompleteFaceActivity : BaseActivity<ActivityFaceCompleteBinding, FaceVertifyCompleteVM>() {
    /**
     * Set in initView and read by getRLFaceId and updateFaceData; reading it before initView has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var mToken: String
    /**
     * Set to true when SDK login starts, and back to false when a verification result arrives or
     * login fails.
     */
    private var verifying = false
    /**
     * initView replaces this with the stored long as decimal text, for example 1700000000 becomes
     * "1700000000", or "0" when the key is absent.
     */
    private var timestamp: String = "1"
    /**
     * Comes from the intent extra "imgFront", or is empty when the extra is missing, and is sent
     * with the token when face parameters are requested.
     */
    private var imgFront = ""
    override fun getLayoutId(): Int =
        R.layout.activity_face_complete
    override fun getBindingVariable(): Int =
        0
    override fun getViewModelClass(): Class<FaceVertifyCompleteVM> =
        FaceVertifyCompleteVM::class.java

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return FaceVertifyCompleteFac(FaceVertifyCompleteModel())
    }

    override fun startObserve() {

        //人脸ID返回
        viewModel?.faceLiveData?.observe(this) {
            // The loading dialog is dismissed before the type check, so it also closes when the
            // type is not "1" and the SDK is never started.
            LoadingHelper.getInstance()?.dismissDialog()
            if (it.type == "1") {  //跳转人脸识别结果
                // The timestamp comes from the field, not from the response, and the face id type
                // is fixed at "1" so that it reaches updateFaceData unchanged.
                startFaceVerify(
                    it.faceId, it.orderNo, it.appId, it.nonce, timestamp, it.sign, it.version,"1"
                )
            }
        }

        // Only true continues the flow; a false value leaves the user on this screen.
        viewModel?.faceStatusLiveData?.observe(this) {
            if(it){
                improveInfoJump("")
                ActivityStack.finishByClass(CompleteFaceActivity::class.java)
            }
        }

    }

    private fun startFaceVerify(
        faceId: String,
        orderNo: String,
        appId: String,
        nonce: String,
        timestamp: String,
        sign: String,
        version: String,
        faceIdType: String
    ) {
        val bundle = Bundle()
        // The arguments are positional, so version sits between appId and nonce here; swapping
        // them would send the wrong values to the SDK.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            orderNo,
            appId,
            version,
            nonce,
            timestamp,
            sign,
            FaceVerifyStatus.Mode.GRADE,
            AppConfig.faceKeyLicence()
        )
        // initSdk reads the input from the bundle under the key "inputData".
        bundle.putSerializable("inputData", inputData)
        startSdk(bundle,orderNo,faceIdType)
    }

    private fun startSdk(bundle: Bundle,orderNo: String,faceIdType: String) {
        verifying = true
        // Login is asynchronous, and verification is launched only from onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
            public override fun onLoginSuccess() {
                LoadingHelper.getInstance()?.dismissDialog()
                // Every branch of this result callback ends with release, so a retry has to go
                // through initSdk again.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@CompleteFaceActivity) { result ->
                    verifying = false
                    //在result中处理结果相关的逻辑
                    if (result != null) {
                        if (result.isSuccess) {
                            // On success this only sends the order number and type to the server;
                            // navigation waits for faceStatusLiveData.
                            viewModel?.updateFaceData(mToken, orderNo, faceIdType)
                        } else {
                            LogUtils.log(
                                "TAG",
                                "刷脸失败!$result"
                            )
                            val error = result.error
                            val reason = result.toString()
                            // A failed result can carry no error object, and that case gets its
                            // own toast and log line instead of the error details.
                            if (error != null) {
                                LogUtils.log(
                                    "TAG",
                                    "失败详情：" + "domain=" + error.domain + " ;" + "code= " + error.code + " ;" + "desc=" + error.desc + ";reason=" + error.reason
                                )
                                ToastUtil.log("刷脸失败!" + error.desc)
                            } else {
                                ToastUtil.log(
                                    "sdk返回error为空！"
                                )
                                LogUtils.log(
                                    "TAG",
                                    "sdk返回error为空！"
                                )
                            }
                        }
                    } else {
                        ToastUtil.log(
                            "sdk返回结果为空！"
                        )
                        LogUtils.log("TAG", "sdk返回结果为空！")
                    }
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            // This path does not call release, unlike the result callback.
            public override fun onLoginFailed(error: WbFaceError) {
                verifying = false
                LoadingHelper.getInstance()?.dismissDialog()
                LogUtils.log(
                    "TAG",
                    "登录失败！" + "domain=" + error.domain + " ;" + "code= " + error.code + " ;" + "desc=" + error.desc + ";reason=" + error.reason
                )
                // The domain decides only which toast text is shown; both kinds of login failure
                // leave the user on this screen.
                if (error.domain == "WBFaceErrorDomainParams") {
                    //传入参数有误
                    ToastUtil.log(
                        "传入参数有误！" + error.desc
                    )
                } else {
                    //登录sdk失败
                    ToastUtil.log(
                        "登录刷脸sdk失败！" + error.desc
                    )
                }
            }
        })

    }

    override fun initView() {
        imgFront = intent.getStringExtra("imgFront") ?: ""

        // A missing token becomes an empty string, so later requests send "" instead of throwing.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        timestamp = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.timestampKey(), 0L).toString()

        findViewById<ImageView>(ViewIds.iv_back).apply {
            setOnClickListener {
                ActivityStack.finishTop()
            }
        }

        findViewById<TextView>(ViewIds.tv_title).apply {
            text = "人脸识别资料补充"
        }

        findViewById<TextView>(ViewIds.tv_next).apply {
            this.clickWithTrigger {
                //获取人脸token
                viewModel?.getRLFaceId(mToken, imgFront)
            }
        }

    }
}
