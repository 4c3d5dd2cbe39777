/*
 * Builds the settings screen: it reads the stored token and user id, wires each row to a fragment,
 * an activity or a view-model request, and watches two view-model results. Account cancellation
 * works in two steps: a click calls fetchCancellationInfo, and the cancellationInfo observer picks
 * the next page. The faceBackData observer hands the server-supplied face-verification fields to
 * startFaceVerify. startFaceVerify packs them into a bundle, and launchFaceSdk logs in to the face
 * SDK and then runs the verification. A successful verification opens the refund-password screen.
 * Logging out wipes the key-value store and leaves only the login activity.
 */
package com.gallerel.qspay.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.gallerel.mybase.BaseFragment
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.CancellationInfoData
import com.gallerel.qspay.beans.FaceBackData
import com.gallerel.qspay.databinding.FragmentSettingBinding
import com.gallerel.qspay.dialog.CommonDialog
import com.gallerel.qspay.factory.mine.SettingFac
import com.gallerel.qspay.model.mine.SettingModel
import com.gallerel.qspay.ui.activity.CommonWebviewActivity
import com.gallerel.qspay.ui.activity.LoginActivity
import com.gallerel.qspay.ui.activity.mine.FeedbackAct
import com.gallerel.qspay.ui.activity.mine.SetRefundPSAct
import com.gallerel.qspay.viewmodel.mine.SettingVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.LogUtils
import app.util.ToastUtil
import app.util.clickWithTrigger

class SettingFragment : BaseFragment<FragmentSettingBinding, SettingVM>() {

    override fun startObserve() {
        // Only an isSubmit value of exactly "1" opens the result page; any other value, null
        // included, starts step one of cancellation with the three info texts and the service
        // phone.
        viewModel?.cancellationInfo?.observe(viewLifecycleOwner, Observer {
            val data = it as CancellationInfoData;
            if (data.isSubmit == "1")//已提交注销申请，显示结果页
                start(CancellationResultFragment())
            else //未提交，进入注销第一步
                start(
                    CancellationOneFragment.newInstance(
                        data.cancellationInfoOne,
                        data.cancellationInfoTwo,
                        data.cancellationInfoThree,
                        data.serviceTel
                    )
                )
        })
        // The user id comes from the field that initView overwrites, not from the server data, and
        // the mode argument is fixed to "1".
        viewModel?.faceBackData?.observe(viewLifecycleOwner, Observer {
            val data = it as FaceBackData;
            startFaceVerify(
                data.faceId,
                data.orderNo,
                data.appId,
                data.nonce,
                userId,
                data.sign,
                data.version,
                "1"
            )
        })
    }

    override fun getLayoutId() = R.layout.fragment_setting
    override fun getVariableId() = 0
    override fun createViewModelFactory() = SettingFac(SettingModel())

    override fun getViewModelClass(): Class<SettingVM> =
        SettingVM::class.java

    /**
     * Assigned in initView and read only inside click handlers, so it is set before any read; it
     * becomes "" when no token is stored.
     */
    private lateinit var mToken: String
    /**
     * Holds "1" until initView replaces it with the stored id, or with "0" when that key is
     * missing.
     */
    private var userId: String = "1"

    private fun startFaceVerify(
        faceId: String,
        orderNo: String,
        appId: String,
        nonce: String,
        userId: String,
        sign: String,
        version: String,
        mode: String
    ) {
        // The argument order here differs from the method's parameters: version comes before
        // nonce, then userId and sign. The verification mode is fixed to GRADE, and the licence
        // comes from AppConfig.
        val data = WbCloudFaceVerifySdk.InputData(
            faceId, orderNo, appId, version, nonce, userId, sign,
            FaceVerifyStatus.Mode.GRADE, AppConfig.faceKeyLicence()
        )
        val bundle = Bundle()
        // The data travels to initSdk in the bundle under the key "inputData".
        bundle.putSerializable("inputData", data)
        launchFaceSdk(bundle, orderNo, mode);
    }

    /**
     * Set true when the SDK is launched and false again on a verification result or on a login
     * failure.
     */
    private var verifying = false
    private fun launchFaceSdk(data: Bundle?, orderNo: String, mode: String) {
        verifying = true
        // Login must succeed before startWbFaceVerifySdk runs; both callbacks dismiss the loading
        // dialog first.
        WbCloudFaceVerifySdk.getInstance().initSdk(_mActivity, data, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                LoadingHelper.getInstance()?.dismissDialog();
                //启动刷脸并获取结果
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                    _mActivity
                ) { result ->
                    verifying = false
                    // A null result, a failed result with an error and a failed result without one
                    // each produce a different toast and log line.
                    if (result != null) {
                        // The face order number is passed on as "face_order_no", so the
                        // refund-password screen gets the same order that was just verified.
                        if (result.isSuccess) {
                            //刷脸成功 去设置退款密码
                            startActivity(
                                Intent(_mActivity, SetRefundPSAct::class.java)
                                    .putExtra("face_order_no", orderNo)
                            )
                        } else {
                            LogUtils.log("TAG", "刷脸失败!$result")
                            val error = result.error
                            if (error != null) {
                                LogUtils.log(
                                    "TAG",
                                    "失败详情：" + "domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                                )
                                ToastUtil.log("刷脸失败!" + error.desc);
                            } else {
                                ToastUtil.log("sdk返回error为空！");
                                LogUtils.log("TAG", "sdk返回error为空！")
                            }
                        }
                    } else {
                        ToastUtil.log("sdk返回结果为空！");
                        LogUtils.log("TAG", "sdk返回结果为空！")
                    }
                    // Runs after every verification result, success or failure. The login-failure
                    // path does not call release.
                    WbCloudFaceVerifySdk.getInstance().release();
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                verifying = false
                LoadingHelper.getInstance()?.dismissDialog()
                LogUtils.log(
                    "TAG",
                    "登录失败！" + "domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                );
                // Errors in the parameter domain get a "bad parameters" toast, and every other
                // login error gets a generic one; each includes the SDK's desc text.
                if (error.domain == WbFaceError.WBFaceErrorDomainParams) {
                    ToastUtil.log("传入参数有误！" + error.desc);
                } else {
                    ToastUtil.log("登录刷脸sdk失败！" + error.desc);
                }
            }
        })
    }

    override fun initView(rootView: View?) {
        // A missing token decodes to null, and the elvis operator turns it into "".
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        // decodeLong falls back to 0L, so a missing id gives "0"; a stored 12345 gives "12345".
        userId = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(), 0L).toString()
        //返回
        rootView?.findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener { ActivityStack.finishTop() }
        //标题
        rootView?.findViewById<TextView>(ViewIds.tv_title)?.text = "设置"
        //修改手机号
        rootView?.findViewById<View>(ViewIds.bg_phone)?.clickWithTrigger {
            start(ChangePhoneOneFragment())
        }
        //修改登录密码
        rootView?.findViewById<View>(ViewIds.bg_ps)?.clickWithTrigger {
            start(ChangePSMineFragment())
        }
        //修改操作密码
        rootView?.findViewById<View>(ViewIds.bg_change_operate_ps)?.clickWithTrigger {
            // This uses the token read above; no result from this call is handled in this method.
            viewModel?.queryMerchantInfo(mToken)
        }
        //运营规则
        rootView?.findViewById<View>(ViewIds.bgYYRule)?.clickWithTrigger {
            startActivity(
                Intent(
                    _mActivity,
                    CommonWebviewActivity::class.java
                ).putExtra("url", AppConfig.operationRuleUrl())
                    .putExtra("title", "")
            )
        }
        //个人信息保护规则
        rootView?.findViewById<View>(ViewIds.bgUserRule)?.clickWithTrigger {
            startActivity(
                Intent(
                    _mActivity,
                    CommonWebviewActivity::class.java
                ).putExtra("url", AppConfig.userRuleUrl())
                    .putExtra("title", "")
            )
        }
        //注销：查询注销信息后根据结果跳转
        rootView?.findViewById<View>(ViewIds.bg_cancellation)?.clickWithTrigger {
            // The answer arrives through the cancellationInfo observer in startObserve, which
            // chooses the page.
            viewModel?.fetchCancellationInfo(mToken)
        }
        //退出登录
        rootView?.findViewById<QMUIRoundButton>(ViewIds.bt_exit)?.clickWithTrigger {
            CommonDialog.showCommonDialog2(
                _mActivity,
                childFragmentManager,
                "温馨提示",
                "确定退出当前登录账号吗？", "取消", "退出"
            ) {
                // The dialog callback passes "ok" only for the confirm button; any other value
                // leaves the user logged in.
                if (it == "ok") {
                    run {
                        // clearAll removes every key in the default store, the token and user id
                        // included, not just the session.
                        KvStore.getOrCreateInstance().getDefaultStore().clearAll()
                        // The login activity is started before the others are finished, so the app
                        // still has an activity to show while the stack is cleared.
                        _mActivity.startActivity(Intent(_mActivity, LoginActivity::class.java))
                        ActivityStack.finishAllExcept(LoginActivity::class.java)
                    }
                }
            }
        }
        //意见反馈
        rootView?.findViewById<View>(ViewIds.bgFeedback)?.clickWithTrigger {
            startActivity(Intent(_mActivity, FeedbackAct::class.java))
        }


    }


    /**
     * Maps view ids to views; it is emptied when the fragment's view is destroyed.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun clearViews() {
        viewCache.clear() // 清除缓存中所有的View
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so cached views are dropped along with the view
        // hierarchy.
        clearViews()
    }
}
