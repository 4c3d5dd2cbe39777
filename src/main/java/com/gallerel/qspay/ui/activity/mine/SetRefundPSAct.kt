/*
 * Collects a new six-character operation password twice and submits it. initView reads jump_type,
 * face_order_no and the token, chooses the title, and wires the submit button. The click handler
 * validates both fields and calls setRefundPS only when every check passes. The observer closes
 * the screen once the view model reports true. A false result leaves the screen open with the
 * entered text still in place.
 */
package com.gallerel.qspay.ui.activity.mine

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActSetRefundPsBinding
import com.gallerel.qspay.factory.mine.SetRefundPSFac
import com.gallerel.qspay.model.mine.SetRefundPSModel
import com.gallerel.qspay.viewmodel.mine.SetRefundPSVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.api.AppConfig
import app.media.KvStore
import app.text.StringUtils
import app.util.ActivityStack
import app.util.ToastUtil
import app.util.clickWithTrigger

class SetRefundPSAct : BaseActivity<ActSetRefundPsBinding, SetRefundPSVM>() {

    /**
     * Read without a default; a null from the store becomes an empty string.
     */
    lateinit var mToken: String
    /**
     * Passed to setRefundPS unchanged, and empty when the extra is absent.
     */
    var faceOrderNo = ""
    var jumpType = 0


    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.act_set_refund_ps

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return SetRefundPSFac(SetRefundPSModel())
    }

    override fun getViewModelClass(): Class<SetRefundPSVM> {
        return SetRefundPSVM::class.java
    }

    override fun startObserve() {

        viewModel?.resultLiveData?.observe(this) {
            if (it) {
                ActivityStack.finishTop()
            }

        }
    }

    override fun initView() {

        jumpType = intent.getIntExtra("jump_type", 0)
        faceOrderNo = intent.getStringExtra("face_order_no") ?: ""

        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString( AppConfig.tokenKey()) ?: ""

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { ActivityStack.finishTop() }

        // Only 0 and 1 set a title; any other jump_type keeps whatever title the layout defines.
        when (jumpType) {
            0 -> {
                findViewById<TextView>(R.id.tv_title).setText("设置操作密码")
            }

            1 -> {
                findViewById<TextView>(R.id.tv_title).setText("忘记操作密码")
            }
        }


        // The checks run in order and stop at the first failure, reporting it through
        // ToastUtil.log. The order is: new password empty, new password not six characters,
        // confirmation empty, confirmation not six characters, then a mismatch. For example,
        // "12345" in the new field stops at the length check before the confirmation field is
        // read.
        findViewById<QMUIRoundButton>(R.id.tvChange).clickWithTrigger {
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.etPsNew).getText()
                    .toString())
            ) {
                ToastUtil.log("请输入密码")
                return@clickWithTrigger
            }
            if (findViewById<EditText>(R.id.etPsNew).text.toString().length != 6) {
                ToastUtil.log("请输入6位数字密码")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.etPsAgain).getText()
                    .toString())
            ) {
                ToastUtil.log("请再次输入密码")
                return@clickWithTrigger
            }
            if (findViewById<EditText>(R.id.etPsAgain).text.toString().length != 6) {
                ToastUtil.log("请再次输入6位数字密码")
                return@clickWithTrigger
            }
            if (findViewById<EditText>(R.id.etPsAgain).text.toString() != findViewById<EditText>(R.id.etPsNew).text.toString()) {
                ToastUtil.log("请确认两次密码相同")
                return@clickWithTrigger
            }
            // Sends the new-password field's text, which by this point equals the confirmation
            // field.
            viewModel?.setRefundPS(
                mToken,
                findViewById<EditText>(R.id.etPsNew).text.toString(),
                faceOrderNo
            )
        }
    }
}
