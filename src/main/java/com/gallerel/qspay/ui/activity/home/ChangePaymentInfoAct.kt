/*
 * Lets the user edit the name of a collection tool identified by the snCode passed in the intent.
 * initView fills the name field from the intent and loads the stored token, and the change button
 * sends the token, the serial and the trimmed name to changePayment. When successFlag becomes true
 * the screen posts a payment-list refresh, returns code 200 with the new name and closes.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.event.RefreshEvent
import app.media.KvStore
import res.ViewIds
import app.util.ActivityStack
import app.event.EventBus
import app.util.clickWithTrigger
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActPaymentChangeBinding
import com.gallerel.qspay.factory.home.ChangePaymentInfoFac
import com.gallerel.qspay.model.home.ChangePaymentInfoModel
import com.gallerel.qspay.viewmodel.home.ChangePaymentInfoVM

class ChangePaymentInfoAct : BaseActivity<ActPaymentChangeBinding, ChangePaymentInfoVM>() {

    private var name = ""
    private var snCode: String = ""
    private var address: String = ""

    private fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_payment_change
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModelClass(): Class<ChangePaymentInfoVM> {
        return ChangePaymentInfoVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ChangePaymentInfoFac(ChangePaymentInfoModel())
    }

    /**
     * Loaded in initView with an empty-string default, so a missing token is sent as empty text
     * and does not throw.
     */
    private lateinit var mToken: String

    override fun startObserve() {

        viewModel?.successFlag?.observe(this) {
            if (it) {
                EventBus.getDefault()
                    .post(RefreshEvent("refresh_payment_list"))
                // 200 is a custom success code, not RESULT_OK, so the opening screen must check
                // for 200 to read the name extra.
                setResult(
                    200, Intent().putExtra(
                        "name",
                        findViewById<EditText>(ViewIds.etName).text.toString().trim()
                    )
                )
                ActivityStack.finishTop()
            }
        }
    }

    override fun initView() {
        name = intent.getStringExtra("name") ?: ""
        snCode = intent.getStringExtra("snCode") ?: ""
        address = intent.getStringExtra("address") ?: ""
        findViewById<EditText>(ViewIds.etName).setText(name)
        mToken = KvStore.getOrCreateInstance()
            .getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""

        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(ViewIds.tv_title).setText("修改信息")
        // The serial comes from the intent and cannot be edited on this screen; only the name
        // field is sent as changed.
        findViewById<TextView>(ViewIds.tvChange).clickWithTrigger {
            viewModel?.changePayment(
                mToken,
                snCode,
                findViewById<EditText>(ViewIds.etName).text.toString().trim()
            )
        }
    }
}
