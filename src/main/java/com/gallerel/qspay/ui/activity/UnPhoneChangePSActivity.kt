/*
 * Screen that collects a merchant name, ID card number, old and new phone numbers, a verification
 * code and a password, then calls the view model's changePassword. Observers registered in
 * startObserve read the view model's LiveData fields into validity flags and update the clear icon
 * and send-code text color. The submit handler reads the name, ID and code flags but checks the
 * phone and password EditTexts directly. It stops at the first failing check. The view model is
 * created through a factory that is given a new model instance.
 */
package com.gallerel.qspay.ui.activity

import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityUnPhoneChangePsBinding
import com.gallerel.qspay.factory.login.UnPhoneChangePSFac
import com.gallerel.qspay.model.login.UnPhoneChangePSModel
import com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM
import kotlinx.android.synthetic.main.activity_un_phone_change_ps.*
import app.text.StringUtils
import app.util.ActivityStack
import app.util.clickWithTrigger
import app.util.ToastUtil

class UnPhoneChangePSActivity : BaseActivity<ActivityUnPhoneChangePsBinding, UnPhoneChangePSVM>() {
    /**
     * These flags are set only by the observers in startObserve, so each stays false until its
     * LiveData first emits.
     */
    private var nameValid = false
    private var idCardValid = false
    private var oldPhoneValid = false
    private var newPhoneValid = false
    private var codeValid = false
    private var passwordValid = false
    private var type = 0

    override fun getLayoutId(): Int =
        R.layout.activity_un_phone_change_ps
    override fun getBindingVariable(): Int =
        11

    override fun initView() {
        // Falls back to 1 when the intent has no "type" extra.
        type = intent.getIntExtra("type", 1)
        tv_title.text = "修改登录手机号及密码"
        iv_back.setOnClickListener { ActivityStack.finishTop() }
        iv_ps_clear.clickWithTrigger {
            // Emptying the LiveData makes the password observer hide this icon and set
            // passwordValid to false.
            viewModel?.password?.value = ""
        }
        // When checked, the password shows as plain text; when unchecked, it is masked again.
        tb_eye.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                et_ps.transformationMethod = HideReturnsTransformationMethod
                    .getInstance()
                //切换后将EditText光标置于末尾
                et_ps.setSelection(et_ps.text.length)
            } else {
                et_ps.transformationMethod = PasswordTransformationMethod
                    .getInstance()
                //切换后将EditText光标置于末尾
                et_ps.setSelection(et_ps.text.length)
            }
        }
        // Each check reports its message through ToastUtil.log and returns, so a tap yields at
        // most one message. For example, a filled name with an empty ID reports only the ID
        // prompt.
        tv_change.clickWithTrigger {
            if (!nameValid) {
                ToastUtil.log("请输入商户姓名")
                return@clickWithTrigger
            }
            if (!idCardValid) {
                ToastUtil.log("请输入身份证号")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(et_old_phone.text)){
                ToastUtil.log("请输入原手机号")
                return@clickWithTrigger
            }
            // Whitespace is removed before counting, so "138 0013 8000" counts as 11 characters
            // and passes.
            if (et_old_phone.text.toString().replace(Regex("\\s"), "").length != 11) {
                ToastUtil.log("请输入正确格式的原手机号")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(et_phone_new.text)){
                ToastUtil.log("请输入新手机号")
                return@clickWithTrigger
            }
            if (et_phone_new.text.toString().replace(Regex("\\s"), "").length != 11) {
                ToastUtil.log("请输入正确格式的新手机号")
                return@clickWithTrigger
            }
            if (!codeValid) {
                ToastUtil.log("请输入验证码")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(et_ps.text)){
                ToastUtil.log("请输入密码")
                return@clickWithTrigger
            }
            // Counts the raw text, spaces included: 7 characters fail, 8 through 12 pass, 13 fail.
            if (et_ps.text.length < 8 || et_ps.text.length > 12) {
                ToastUtil.log("密码长度为8-12位")
                return@clickWithTrigger
            }
            viewModel?.changePassword()
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return UnPhoneChangePSFac(UnPhoneChangePSModel())
    }

    override fun getViewModelClass(): Class<UnPhoneChangePSVM> {
        return UnPhoneChangePSVM::class.java
    }

    /**
     * Observers are bound to this activity's lifecycle, so they run only while it is active.
     */
    override fun startObserve() {
        viewModel?.input1?.observe(this, {
            nameValid = StringUtils.isNotEmpty(it)
        })
        viewModel?.input2?.observe(this, {
            idCardValid = StringUtils.isNotEmpty(it)
        })
        viewModel?.input3?.observe(this, {
            // Uses the same whitespace-stripped 11-character rule as the submit check.
            oldPhoneValid = if (StringUtils.isNotEmpty(it) && it.replace(Regex("\\s"), "").length == 11) {
                true
            } else {
                false
            }
        })
        viewModel?.phone?.observe(this, {
            newPhoneValid = if (StringUtils.isNotEmpty(it) && it.replace(Regex("\\s"), "").length == 11) {
                true
            } else {
                false
            }
            // The new-phone result switches the send-code color, and buttonColor also sets it.
            // Whichever LiveData emitted most recently decides the color shown.
            if (newPhoneValid) {
                tv_send_code.setTextColor(Color.parseColor("#FF7C03"))
            } else {
                tv_send_code.setTextColor(Color.parseColor("#9092A5"))
            }
        })
        viewModel?.password?.observe(this, {
            if (StringUtils.isNotEmpty(it)){
                iv_ps_clear.visibility = View.VISIBLE
            }else{
                iv_ps_clear.visibility = View.GONE
            }
            // Uses the same 8–12 length range as the submit check.
            passwordValid = (StringUtils.isNotEmpty(it) && it.length >= 8 && it.length <= 12)
        })
        viewModel?.input5?.observe(this, {
            // The code is only checked for being non-empty, not for length or format.
            codeValid = !StringUtils.isEmpty(it)
        })
        viewModel?.buttonColor?.observe(this, {
            tv_send_code.setTextColor(it)
        })
    }
}
