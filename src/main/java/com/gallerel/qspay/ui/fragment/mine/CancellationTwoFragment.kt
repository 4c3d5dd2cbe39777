/*
 * Runs the second step of account cancellation. initView loads the token, starts a merchant-info
 * query through the view model and wires the confirm button. onViewReady fills the merchant detail
 * fields from the merchantInfo result. Confirming requires a non-empty verification code and then
 * a two-button dialog naming the stored account; only the "ok" answer sends the token and code to
 * cancelAccount. When cancelSuccess reports true, the screen closes and the cancellation result
 * screen opens.
 */
package com.gallerel.qspay.ui.fragment.mine

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.api.AppConfig
import res.ViewIds
import app.text.StringUtils
import com.gallerel.mybase.BaseFragment
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.databinding.FragmentCancellationTwoBinding
import com.gallerel.qspay.dialog.CommonDialog
import com.gallerel.qspay.factory.mine.CancellationTwoFac
import com.gallerel.qspay.model.mine.CancellationTwoModel
import com.gallerel.qspay.viewmodel.mine.CancellationTwoVM
import app.util.ToastUtil
import app.util.clickWithTrigger

class CancellationTwoFragment : BaseFragment<FragmentCancellationTwoBinding, CancellationTwoVM>() {

    private lateinit var mToken: String

    override fun getVariableId() = 1

    override fun getLayoutId() = R.layout.fragment_cancellation_two

    override fun getViewModelClass() = CancellationTwoVM::class.java

    override fun createViewModelFactory() = CancellationTwoFac(CancellationTwoModel())

    override fun initView(view: View?) {
        // Without a stored token this falls back to an empty string, which is still passed to both
        // view model calls below.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        view?.findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener {
            pop()
        }
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = "注销账号"

        // The account is read once here for the dialog text. The account field in onViewReady
        // reads the store again on every merchantInfo update.
        val phone = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.accountKey()) ?: ""
        view?.findViewById<TextView>(ViewIds.tv_ok)?.clickWithTrigger {
            // Only emptiness is checked here. Any non-empty text, whatever its format, moves on to
            // the confirmation dialog.
            if (StringUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.et_code).text.toString())) {
                ToastUtil.log("请先输入验证码")
            } else {
                CommonDialog.showCommonDialog2(
                    _mActivity,
                    _mActivity.supportFragmentManager,
                    "确定注销吗？",
                    "您将注销账号${phone}，账号注销后无法找回",
                    "取消",
                    "注销"
                ) {
                    if (it == "ok") {
                        // The code is read from the field again when the dialog answers, rather
                        // than reusing the text from the check above.
                        viewModel?.cancelAccount(
                            mToken,
                            requireView().findViewById<EditText>(ViewIds.et_code).text.toString()
                        )
                    } else if (it == "cancel") {
                    }
                }
            }
        }
        // The query runs once per initView call. Its result arrives through merchantInfo, which
        // onViewReady observes.
        viewModel?.queryMerchantInfo(mToken)
    }

    override fun onViewReady() {
        viewModel?.run {
            merchantInfo?.observe(viewLifecycleOwner) {
                // merchantName is the only field given an empty-string fallback. The others are
                // assigned exactly as received.
                requireView().findViewById<TextView>(ViewIds.tv_person_type).text = it.mercTypeDesc
                requireView().findViewById<TextView>(ViewIds.tv_person_name).text =
                    it.merchantName ?: ""
                requireView().findViewById<TextView>(ViewIds.tv_id_code).text =
                    it.legalIdcardNoMask
                requireView().findViewById<TextView>(ViewIds.tv_address).text = it.businessAddress
                requireView().findViewById<TextView>(ViewIds.tv_management_type).text =
                    it.mccCodeDesc
                requireView().findViewById<TextView>(ViewIds.tv_account).text =
                    KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.accountKey()) ?: ""
            }
            cancelSuccess?.observe(viewLifecycleOwner) {
                if (it) {
                    // This screen is popped first, and then CancellationResultFragment is started.
                    // A false value keeps this step open for another attempt.
                    pop()
                    start(CancellationResultFragment())
                }
            }
        }
    }


}
