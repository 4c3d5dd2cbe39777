/*
 * Shows the account-cancellation submission screen. initView reads the saved token and the
 * customer-service phone and hours from the default KvStore once, then wires the back, submit and
 * call buttons. Submitting passes the token to the view model's cancellation call, and onViewReady
 * closes the screen when the view model's backResult reports true. The call button opens the
 * dialer only after a permission request and a confirmation dialog. While the stored phone is
 * empty, it shows a toast instead.
 */
package com.gallerel.qspay.ui.fragment.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.AppConfig
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import res.ViewIds
import app.text.StringUtils
import com.gallerel.mybase.BaseFragment
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.databinding.FragmentCancellationResultBinding
import com.gallerel.qspay.dialog.PhoneSureDialog
import com.gallerel.qspay.factory.mine.CancellationResultFac
import com.gallerel.qspay.model.mine.CancellationResultModel
import com.gallerel.qspay.viewmodel.mine.CancellationResultVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ToastUtil
import app.util.clickWithTrigger

class CancellationResultFragment : BaseFragment<FragmentCancellationResultBinding, CancellationResultVM>() {

    private lateinit var mToken: String
    private lateinit var mKeFuPhone: String
    private lateinit var mKeFuTime: String

    override fun getVariableId() = 0

    override fun getLayoutId() = R.layout.fragment_cancellation_result

    override fun getViewModelClass() = CancellationResultVM::class.java

    override fun createViewModelFactory() = CancellationResultFac(CancellationResultModel())

    override fun initView(view: View?) {
        // Each value falls back to an empty string when the key is missing, so all three lateinit
        // fields are set before any click handler below can read them.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        mKeFuPhone = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.kefuPhoneKey(), "") ?: ""
        mKeFuTime = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.kefuTimeKey(), "") ?: ""
        view?.findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener {
            pop()
        }
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = "提交注销申请"
        // clickWithTrigger wraps the submit action, and the cancellation call always uses the
        // token captured above rather than reading the store again.
        view?.findViewById<QMUIRoundButton>(ViewIds.bt_cancel)?.clickWithTrigger {
            viewModel?.cancellation(mToken)
        }
        view?.findViewById<QMUIRoundButton>(ViewIds.bt_phont)?.clickWithTrigger {
            // An empty phone means the store held nothing under the phone key when initView ran.
            // The field is not reloaded, so the toast keeps appearing until the screen is created
            // again.
            if (StringUtils.isEmpty(mKeFuPhone)) {
                ToastUtil.log("数据获取中，请稍后再试")
            } else {
                // Needs the call permission, then confirms before opening the dialer
                PermissionRequester.request2(
                    _mActivity,
                    object : PermissionCallback {
                        override fun onGranted(
                            grantedList: List<String>,
                            allGranted: Boolean
                        ) {
                            // A partial grant does nothing. The dialog appears only when every
                            // requested permission, here just CALL_PHONE, was granted.
                            if (allGranted)
                                PhoneSureDialog.showPhoneSureDialog(
                                    _mActivity,
                                    childFragmentManager,
                                    mKeFuTime,
                                    mKeFuPhone
                                ) {
                                    // ACTION_DIAL opens the dialer with the tel: URI filled in.
                                    // The user still has to place the call.
                                    val dial = Intent(Intent.ACTION_DIAL)
                                    dial.data = Uri.parse("tel:${mKeFuPhone}")
                                    startActivity(dial)
                                }
                        }

                    },
                    Manifest.permission.CALL_PHONE
                )
            }
        }
    }

    override fun onViewReady() {
        viewModel?.run {
            backResult?.observe(viewLifecycleOwner) {
                // A false value leaves the screen open, so the user can try submitting again.
                if (it)
                    pop()
            }
        }
    }
}
