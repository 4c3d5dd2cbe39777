/*
 * Shows a record's name, SN code and address, read from the launching intent, and lets the user
 * change each one on a separate child screen. Three activity-result launchers open those screens.
 * Their callbacks act only on result code 200: each stores the returned extra in its field and
 * refreshes the matching text view. terminalCode and modType are read once from the intent and
 * never change here; modType decides whether the change-machine button is shown.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActPaymentDetailBinding
import kotlinx.android.synthetic.main.act_payment_detail.*
import app.text.StringUtils
import app.util.ActivityStack
import app.util.clickWithTrigger

class PaymentDetailAct : BaseActivity<ActPaymentDetailBinding, BaseViewModel>() {
    private var name = ""
    private var snCode = ""
    private var address = ""
    private var terminalCode = ""
    private var modType: String? = null
    /**
     * Registered as field initializers so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val changePaymentInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onNameResult(result) }
    private val changeBadPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onCodeResult(result) }
    private val selectAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onAddressResult(result) }

    fun onBackClick(v: View?) = ActivityStack.finishTop()
    fun onNameClick(v: View?){
        // Sends the current values, so edits already returned to this screen are passed on to the
        // edit screen.
        changePaymentInfoLauncher.launch(
            Intent(this, ChangePaymentInfoAct::class.java)
                .putExtra("name", name)
                .putExtra("snCode", snCode)
                .putExtra("address", address)
        )
    }
    fun onAddressResult(result: ActivityResult) {
        val data = result.data
        // Any other code, such as RESULT_OK (-1) or RESULT_CANCELED (0), leaves the field and the
        // view unchanged.
        if (result.resultCode == 200) {
            address = data?.getStringExtra("address") ?: ""
            tvAddress.text = address
        }
    }

    fun onCodeResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == 200) {
            // Reads the extra "code", not "snCode". If code 200 comes back without that extra, the
            // SN code is cleared to "".
            snCode = data?.getStringExtra("code") ?: ""
            tvSNCode.text = snCode
        }
    }

    fun onNameResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == 200) {
            name = data?.getStringExtra("name") ?: ""
            tvName.text = name
        }
    }
    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.act_payment_detail
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = ViewModelProvider.NewInstanceFactory()
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        // Missing extras become "", except modType, which stays null.
        name = intent.getStringExtra("name")?:""
        snCode = intent.getStringExtra("snCode")?:""
        address = intent.getStringExtra("address")?:""
        terminalCode = intent.getStringExtra("terminalCode")?:""
        modType = intent.getStringExtra("modType")
        // For example, modType "4" hides the button, while null, "" or "3" show it.
        if (StringUtils.isNotEmpty(modType)&&modType=="4") {
            btChangeMachine.visibility=View.GONE
        } else {
            btChangeMachine.visibility=View.VISIBLE
        }
        tvName.text=name
        tvSNCode.text=snCode
        tvAddress.text = address
        iv_back.setOnClickListener { v: View -> onBackClick(v) }
        tv_title.text = "收款工具详情"
        tvName.setOnClickListener { v: View -> onNameClick(v) }
        btChangeMachine.clickWithTrigger {
            // Only terminalCode is sent. The child's reply updates snCode, not terminalCode.
            changeBadPaymentLauncher.launch(
                Intent(this@PaymentDetailAct, ChangeBadPaymentAct::class.java)
                    .putExtra("terminalCode", terminalCode)
            )
        }
        tvAddress.clickWithTrigger {
            selectAddressLauncher.launch(
                Intent(this@PaymentDetailAct, SelectInvestAddressAct::class.java)
                    .putExtra("jump_type", 1)
                    .putExtra("terminalCode", terminalCode)
            )
        }
    }
    override fun onInitData(savedInstanceState: android.os.Bundle?) {

    }
}
