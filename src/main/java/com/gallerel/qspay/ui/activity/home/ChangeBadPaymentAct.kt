/*
 * Lets the user replace a faulty collection tool by entering or scanning its serial number and
 * submitting it for the terminal code passed in the intent. A scan result from ScanCodeActivity
 * sets awaitingScanResult. Codes of type 0 are confirmed directly in onResume, while other types
 * are first looked up through queryData and confirmed when qrData emits a serial. The confirmation
 * dialog either fills the input field or clears it and opens the scanner again. When successFlag
 * turns true the screen posts a payment-list refresh, returns result code 200 with the entered
 * code and closes.
 */
package com.gallerel.qspay.ui.activity.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.event.RefreshEvent
import app.media.KvStore
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import res.ViewIds
import app.text.StringUtils
import app.util.ActivityStack
import app.event.EventBus
import app.util.ToastUtil
import app.util.clickWithTrigger
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActChangeBadPaymentBinding
import com.gallerel.qspay.dialog.CommonDialog
import com.gallerel.qspay.factory.home.ChangeBadPaymentFac
import com.gallerel.qspay.model.home.ChangeBadPaymentModel
import com.gallerel.qspay.viewmodel.home.ChangeBadPaymentVM

class ChangeBadPaymentAct : BaseActivity<ActChangeBadPaymentBinding, ChangeBadPaymentVM>() {

    /**
     * True from a successful scan until its confirmation dialog is shown; clearing it before the
     * dialog opens keeps later qrData emissions or onResume calls from showing the dialog again.
     */
    private var awaitingScanResult = false
    /**
     * 0 means the scanned text is shown for confirmation as it is; any other value means it is
     * first looked up through queryData.
     */
    private var codeType: Int = 0
    private var snCode: String = ""

    private fun onScanResult(result: ActivityResult) {
        val data: Intent? = result.data
        // 200 is this screen's own success code, not RESULT_OK (-1), so a cancelled scan leaves
        // all state unchanged.
        if (result.resultCode == 200) {
            awaitingScanResult = true
            snCode = data?.getStringExtra("code") ?: ""
            codeType = data?.getIntExtra("code_type", 0) ?: 0
            // Nonzero types start the lookup here, and the qrData observer shows the confirmation
            // once a serial arrives.
            if (codeType != 0) {
                // 获取sn
                viewModel?.queryData(mToken, snCode)
            }
        }
    }

    private fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_change_bad_payment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModelClass(): Class<ChangeBadPaymentVM> {
        return ChangeBadPaymentVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ChangeBadPaymentFac(ChangeBadPaymentModel())
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onScanResult(result)
        }
    /**
     * Read in onScanResult and onResume, so it has to be assigned in initView before any scan
     * result arrives, or the read throws.
     */
    private lateinit var mToken: String
    private var terminalCode: String = ""

    override fun startObserve() {
        viewModel?.qrData?.observe(this) { qrData ->
            if (StringUtils.isNotEmpty(qrData.sn)) {
                snCode = qrData.sn
                // Serials that arrive with no scan pending only update snCode and show no dialog.
                if (awaitingScanResult) {
                    awaitingScanResult = false
                    CommonDialog.showCommonDialog(
                        this,
                        supportFragmentManager,
                        "请核对收款工具编号",
                        snCode,
                        "重新填写",
                        "确认无误"
                    ) {
                        // The dialog reports the pressed button as ok or cancel; cancel clears the
                        // field and opens the scanner again for a new attempt.
                        if (it == "ok") {
                            findViewById<EditText>(ViewIds.etSNCode).setText(snCode)
                        } else if (it == "cancel") {
                            findViewById<EditText>(ViewIds.etSNCode).setText("")
                            scanLauncher.launch(
                                Intent(
                                    this,
                                    ScanCodeActivity::class.java
                                )
                            )
                        }
                    }
                }
            }

        }
        viewModel?.successFlag?.observe(this) {
            if (it) {
                EventBus.getDefault()
                    .post(RefreshEvent("refresh_payment_list"))
                // Callers read the new code from the code extra under result code 200.
                setResult(
                    200,
                    Intent().putExtra(
                        "code",
                        findViewById<EditText>(ViewIds.etSNCode).text.toString().trim()
                    )
                )
                ActivityStack.finishTop()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // When the user returns from the scanner the result callback has already run, so type-0
        // codes reach the dialog here; for other types the lookup is requested again.
        if (awaitingScanResult) {
            if (codeType == 0) {
                awaitingScanResult = false
                CommonDialog.showCommonDialog(
                    this,
                    supportFragmentManager,
                    "请核对收款工具编号",
                    snCode,
                    "重新填写",
                    "确认无误"
                ) {
                    if (it == "ok") {
                        findViewById<EditText>(ViewIds.etSNCode).setText(snCode)
                    } else if (it == "cancel") {
                        findViewById<EditText>(ViewIds.etSNCode).setText("")
                        scanLauncher.launch(
                            Intent(
                                this,
                                ScanCodeActivity::class.java
                            )
                        )
                    }
                }
            } else {
                // 获取sn
                viewModel?.queryData(mToken, snCode)
            }
        }
    }

    override fun initView() {
        mToken = KvStore.getOrCreateInstance()
            .getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""

        terminalCode = intent.getStringExtra("terminalCode") ?: ""

        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(ViewIds.tv_title).setText("故障更换")
        findViewById<ImageView>(ViewIds.ivScan).clickWithTrigger {
            PermissionRequester.request2(this, object : PermissionCallback {
                override fun onGranted(permissions: List<String>, isAll: Boolean) {
                    // The scanner opens only when both camera and storage permissions are granted;
                    // a partial grant does nothing.
                    if (isAll) {
                        scanLauncher.launch(
                            Intent(
                                this@ChangeBadPaymentAct,
                                ScanCodeActivity::class.java
                            )
                        )
                    }
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        findViewById<TextView>(ViewIds.tvChange).clickWithTrigger {
            // This local shadows the snCode field, so checking the input does not change the
            // scanned value.
            val snCode = findViewById<EditText>(ViewIds.etSNCode).text.toString().trim()
            if (StringUtils.isEmpty(snCode)) {
                ToastUtil.log("请输入收款工具编号")
                return@clickWithTrigger
            }
            viewModel?.changeBadPayment(
                mToken,
                terminalCode,
                findViewById<EditText>(ViewIds.etSNCode).text.toString().trim()
            )
        }
    }
}
