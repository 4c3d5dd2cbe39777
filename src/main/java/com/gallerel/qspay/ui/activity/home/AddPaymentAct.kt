/*
 * Drives the screen for binding a payment tool. The user types or scans a serial number, names the
 * tool, picks a placement address, and submits. Scan and address results come back through two
 * activity-result launchers that write into this activity's fields. A scan is confirmed in a
 * dialog before it fills the serial field, either at once or after the view model turns the code
 * into a serial. Submitting calls judgeShen, whose yyshData answer triggers bindPayment;
 * bindResult then opens the result screen and closes this one. The pendingScan flag links the scan
 * callback, onResume and the serial-lookup observer.
 */
package com.gallerel.qspay.ui.activity.home

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActAddPaymentBinding
import com.gallerel.qspay.dialog.CommonDialog
import com.gallerel.qspay.factory.home.AddPaymentFac
import com.gallerel.qspay.model.home.AddPaymentModel
import com.gallerel.qspay.viewmodel.home.AddPaymentVM
import app.api.AppConfig
import app.event.RefreshEvent
import app.util.ActivityStack
import app.util.clickWithTrigger
import app.event.EventBus
import app.util.LoadingHelper
import app.util.ToastUtil
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import res.ViewIds
import app.media.KvStore
import app.text.StringUtils

class AddPaymentAct : BaseActivity<ActAddPaymentBinding, AddPaymentVM>() {
    override fun getViewModelClass(): Class<AddPaymentVM> =
        AddPaymentVM::class.java
    override fun getLayoutId(): Int =
        R.layout.act_add_payment
    override fun getBindingVariable(): Int =
        0

    /**
     * Set by a successful scan and cleared by whichever of onResume or the qr2snData observer
     * shows the confirm dialog, so one scan gives at most one dialog.
     */
    private var pendingScan = false
    /**
     * Kind of code the scanner returned; 0 means the scanned text is used as the serial as is, and
     * any other value sends it through queryData first.
     */
    private var codeType = 0
    /**
     * Assigned in initView; any launcher or observer that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToken: String
    private var snCode: String = ""
    private var provinceCode: String = ""
    private var cityCode: String = ""
    private var provinceName: String = ""
    private var cityName: String = ""
    private var address: String = ""
    private var remark: String = ""
    /**
     * These stay 0.0 until the address picker returns, and are sent to bindPayment as strings such
     * as "0.0".
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // The scanner signals success with result code 200, not RESULT_OK; any other code,
        // including a plain back press, leaves every field unchanged.
        if (result.resultCode == 200) {
            pendingScan = true
            // A missing code extra becomes an empty string and a missing code_type becomes 0,
            // which makes onResume offer the raw code for confirmation.
            snCode = data?.getStringExtra("code") ?: ""
            codeType = data?.getIntExtra("code_type", 0) ?: 0
            if (codeType != 0) {
                viewModel?.queryData(mToken, snCode)
            }
        }
    }

    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == 200) {
            // Each missing extra falls back to an empty string or 0.0, so even a partial result
            // overwrites every earlier choice.
            provinceCode = data?.getStringExtra("proCode") ?: ""
            cityCode = data?.getStringExtra("cityCode") ?: ""
            provinceName = data?.getStringExtra("proName") ?: ""
            cityName = data?.getStringExtra("cityName") ?: ""
            address = data?.getStringExtra("address") ?: ""
            remark = data?.getStringExtra("content") ?: ""
            latitude = data?.getDoubleExtra("latitude", 0.0)?:0.0
            longitude = data?.getDoubleExtra("longitude", 0.0)?:0.0
            // Only the address is shown; the bind button's address check reads this TextView's
            // text.
            findViewById<TextView>(ViewIds.tvAddress).text = address

        }
    }

    override fun startObserve() {
        // Second step of binding: once judgeShen answers, the serial and name are re-read from the
        // inputs, so edits made after a scan are what gets bound, together with the codes and
        // coordinates from the address picker.
        viewModel?.yyshData?.observe(this) {
            viewModel?.bindPayment(
                mToken,
                findViewById<EditText>(ViewIds.etSNCode).text.toString().trim(),
                provinceCode,
                cityCode,
                address,
                latitude.toString(),
                longitude.toString(),
                findViewById<EditText>(ViewIds.etName).text.toString().trim()
            )
        }

        // A non-empty error closes the loading dialog opened by the bind button and shows the
        // message; an empty one is ignored.
        viewModel?.errorMessage?.observe(this) {
            if (StringUtils.isNotEmpty(it)) {
                LoadingHelper.getInstance()?.dismissDialog()
                ToastUtil.log(it)
            }
        }

        // Loading is dismissed on both outcomes. Success posts a refresh event for the payment
        // list and opens the result screen with type 0, failure opens it with type 1, and either
        // way the top activity is then finished.
        viewModel?.bindResult?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            if (it) {
                EventBus.getDefault().post(RefreshEvent("refresh_payment_list"))
                startActivity(
                    Intent(this, BindPaymentResultAct::class.java).putExtra(
                        "type",
                        0
                    )
                )
            } else {
                startActivity(
                    Intent(this, BindPaymentResultAct::class.java).putExtra(
                        "type",
                        1
                    )
                )
            }
            ActivityStack.finishTop()
        }

        viewModel?.qr2snData?.observe(this) {
            // A lookup with an empty sn is ignored, leaving snCode as the raw scan and no dialog
            // shown.
            if (StringUtils.isNotEmpty(it.sn)) {
                snCode = it.sn
                // Only a lookup started by a scan shows the dialog, and clearing the flag first
                // stops a later emission from opening another one.
                if (pendingScan) {
                    pendingScan = false
                    CommonDialog.showCommonDialog(
                        this,
                        supportFragmentManager,
                        "请核对收款工具编号",
                        snCode,
                        "重新填写",
                        "确认无误"
                    ) { which ->
                        when (which) {
                            "ok" -> {
                                findViewById<EditText>(ViewIds.etSNCode).setText(snCode)
                            }

                            "cancel" -> {
                                // Cancel clears the field and reopens the scanner, whose result
                                // starts the same cycle again.
                                findViewById<EditText>(ViewIds.etSNCode).setText("")
                                scanLauncher.launch(
                                    Intent(this, ScanCodeActivity::class.java)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A scan result is confirmed directly for code type 0, otherwise it is looked up first
        if (pendingScan) {
            if (codeType == 0) {
                // Cleared before the dialog opens so that a later resume does not show it a second
                // time.
                pendingScan = false
                CommonDialog.showCommonDialog(
                    this,
                    supportFragmentManager,
                    "请核对收款工具编号",
                    snCode,
                    "重新填写",
                    "确认无误"
                ) { which ->
                    when (which) {
                        "ok" -> {
                            findViewById<EditText>(ViewIds.etSNCode).setText(snCode)
                        }

                        "cancel" -> {
                            findViewById<EditText>(ViewIds.etSNCode).setText("")
                            scanLauncher.launch(
                                Intent(this, ScanCodeActivity::class.java)
                            )
                        }
                    }
                }
            } else {
                // The flag stays set here, which leaves showing the dialog to the qr2snData
                // observer.
                viewModel?.queryData(mToken, snCode)
            }

        }
    }


    override fun initView() {

        // A missing token becomes an empty string, which is then passed to every view-model call
        // on this screen.
        mToken =
            KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        findViewById<TextView>(ViewIds.tv_title).text = "添加收款工具"
        findViewById<ImageView>(ViewIds.ivScan).clickWithTrigger {
            // The scanner starts only when both the camera and storage permissions are granted; a
            // partial grant does nothing.
            PermissionRequester.request2(
                this,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        isAllGranted: Boolean
                    ) {
                        if (isAllGranted) {
                            scanLauncher.launch(
                                Intent(this@AddPaymentAct, ScanCodeActivity::class.java)
                            )
                        }
                    }

                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        findViewById<TextView>(ViewIds.tvAddress).clickWithTrigger {
            addressLauncher.launch(
                Intent(this, SelectInvestAddressAct::class.java)
            )
        }

        findViewById<TextView>(ViewIds.tvBand).clickWithTrigger {
            // Checks run in the order name, serial, address, and stop at the first empty one with
            // a toast, before any loading dialog is shown.
            if (StringUtils.isEmpty(
                    findViewById<EditText>(ViewIds.etName).text.toString()
                        .trim()
                )
            ) {
                ToastUtil.log("请输入收款工具名称")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(
                    findViewById<EditText>(ViewIds.etSNCode).text.toString()
                        .trim()
                )
            ) {
                ToastUtil.log("请输入收款工具编号")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(
                    findViewById<TextView>(ViewIds.tvAddress).text.toString()
                        .trim()
                )
            ) {
                ToastUtil.log("请选择布放位置")
                return@clickWithTrigger
            }
            // The loading dialog shown here is closed by the errorMessage or bindResult observer.
            LoadingHelper.getInstance()?.showLoading(this)
            // Starts the two-step bind with the trimmed serial and a fixed "0"; its answer arrives
            // through yyshData.
            viewModel?.judgeShen(
                mToken,
                findViewById<EditText>(ViewIds.etSNCode).text.toString().trim(),
                "0"
            )
        }

        // Runs once at setup, using the token read above.
        viewModel?.isChangeCitysMCCData(mToken)
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // Each call builds a new AddPaymentModel and wraps it in AddPaymentFac.
        return AddPaymentFac(AddPaymentModel())
    }
}
