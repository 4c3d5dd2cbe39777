/*
 * Password-change screen. The view model holds the phone, SMS code and new password as observable
 * values. The observers here mirror those values into clear-button visibility, send-code text
 * colour and two local flags. The submit button checks account, code, password presence and
 * password length in that order, shows a toast for the first failure, and only then asks the view
 * model to change the password. The clear buttons reset view-model values, so it is the observers
 * that then hide those buttons again.
 */
package com.gallerel.qspay.ui.activity

import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityChangePsBinding
import com.gallerel.qspay.factory.login.ChangePSFac
import com.gallerel.qspay.model.login.ChangePSModel
import com.gallerel.qspay.viewmodel.login.ChangePSVM
import kotlinx.android.synthetic.main.activity_change_ps.*
import app.text.StringUtils
import app.util.ActivityStack
import app.util.ToastUtil
import app.util.clickWithTrigger

class ChangePSActivity : BaseActivity<ActivityChangePsBinding, ChangePSVM>() {

    /**
     * 密码输入框是否已输入长度满足要求
     */
    private var passwordValid = false

    /**
     * 验证码输入框是否已输入
     */
    private var codeFilled = false
    override fun getBindingVariable(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_ps
    }

    override fun getViewModelClass(): Class<ChangePSVM> {
        return ChangePSVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ChangePSFac(ChangePSModel())
    }

    override fun startObserve() {
        viewModel?.newPassword?.observe(this, Observer {
            // Visibility follows the edit text's current content rather than the observed value.
            var isShow = StringUtils.isNotEmpty(et_ps.text.toString())
            if (isShow) {
                iv_ps_clear.visibility = View.VISIBLE
            } else {
                iv_ps_clear.visibility = View.GONE
            }
            // Valid means 8 to 12 characters inclusive: "abcdefgh" (8) passes, while a 7- or
            // 13-character value sets false.
            passwordValid = StringUtils.isNotEmpty(it) && it.length >= 8 && it.length <= 12
        })
        viewModel?.smsCode?.observe(this, Observer {
            // Any non-empty code counts; no length or digit check is made.
            codeFilled = !StringUtils.isEmpty(it)
        })
        viewModel?.phone?.observe(this,{
            if(StringUtils.isNotEmpty(it)){
                iv_id_no_clear.visibility=View.VISIBLE
                // Send-code text turns orange once a phone is entered and grey when it is empty; a
                // later codeColor emission overrides either colour.
                tv_send_code.setTextColor(Color.parseColor("#FF7C03"))
            }else{
                iv_id_no_clear.visibility=View.GONE
                tv_send_code.setTextColor(Color.parseColor("#9092A5"))
            }
        })
        viewModel?.codeColor?.observe(this,{
            // Whichever observer fires last decides the send-code colour.
            tv_send_code.setTextColor(it)
        })
    }

    override fun initView() {
        iv_back.setOnClickListener(View.OnClickListener {
            ActivityStack.finishTop()
        })
        tv_login.clickWithTrigger {
            // The account is read straight from the field, not from the view model.
            if (StringUtils.isEmpty(et_id_no.text)) {
                ToastUtil.log("请输入登录账号")
                return@clickWithTrigger
            }
            // This depends on the smsCode observer, so the code only counts once it has reached
            // the view model.
            if (!codeFilled) {
                ToastUtil.log("请输入验证码")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(et_ps.text)) {
                ToastUtil.log("请输入密码")
                return@clickWithTrigger
            }
            // These are the same 8–12 bounds as passwordValid; for example, 7 characters shows the
            // length toast and stops.
            if (et_ps.text.length < 8 || et_ps.text.length > 12) {
                ToastUtil.log("密码长度为8-12位")
                return@clickWithTrigger
            }
            viewModel?.changePassword()
        }
        tv_title.visibility = View.GONE
        iv_id_no_clear.clickWithTrigger{
            // Clearing the value fires the phone observer, which hides this icon and greys the
            // send-code text.
            viewModel?.phone?.value=""
        }
        iv_ps_clear.clickWithTrigger {
            // The newPassword observer then hides the clear icon, because the field becomes empty.
            viewModel?.newPassword?.value = ""
        }
        // 切换密码明文/密文显示
        tb_eye.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                et_ps.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Moves the cursor back to the end after swapping the transformation, so typing
                // continues after the existing text.
                et_ps.setSelection(et_ps.text.length)
            } else {
                et_ps.transformationMethod = PasswordTransformationMethod.getInstance()
                et_ps.setSelection(et_ps.text.length)
            }
        }
    }
}
