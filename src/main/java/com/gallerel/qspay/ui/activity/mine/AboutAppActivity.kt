/*
 * Shows an about screen with the app version, two web page links and an update check. A tap on the
 * version row shows a loading dialog and asks the view model for update data, passing the stored
 * token. startObserve reacts to that data: when the server's version code is higher than the
 * installed one, it fills in and shows the update panel. The update button asks for storage
 * permissions, splits the APK path into a base domain and a file name, starts the download through
 * the view model, and swaps the buttons for a progress bar. Progress events move the bar, and an
 * end, failure or null event puts the panel back in its first state.
 */
package com.gallerel.qspay.ui.activity.mine

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.media.DownloadHelper
import app.media.TimeUtil
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import res.ViewIds
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.UpdateData
import com.gallerel.qspay.customview.NumberProgressBar
import com.gallerel.qspay.databinding.ActivityAboutAppBinding
import com.gallerel.qspay.factory.MainFac
import com.gallerel.qspay.model.MainModel
import com.gallerel.qspay.ui.activity.CommonWebviewActivity
import com.gallerel.qspay.viewmodel.MainVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class AboutAppActivity : BaseActivity<ActivityAboutAppBinding, MainVM>() {
    /**
     * Set only by the updateData observer; while it is null, a tap on the update button just hides
     * the panel.
     */
    private var updateData: UpdateData? = null
    /**
     * Minute-precision timestamp taken once in initView and passed to every downApp call made from
     * this screen instance.
     */
    private var currentTime: String = ""
    /**
     * Read from the default store in initView, with a null result turned into an empty string.
     */
    private var cachedValue = ""
    override fun getLayoutId(): Int =
        R.layout.activity_about_app
    override fun getBindingVariable(): Int =
        0

    override fun initView() {
        // Captured before any listener is set up, so it already holds a value when the update
        // button is pressed.
        currentTime = TimeUtil.formatCurrentTime("yyyyMMddHHmm")
        cachedValue = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getCacheKey(), "")
            ?: ""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(ViewIds.tv_title).text = "关于我们"
        findViewById<TextView>(ViewIds.tv_version_des).text = "V${AppConfig.getVersionName()}"
        findViewById<View>(ViewIds.view_fw).clickWithTrigger {
            startActivity(
                Intent(
                    this@AboutAppActivity,
                    CommonWebviewActivity::class.java
                ).putExtra("url", AppConfig.getServiceUrl()).putExtra("title", "")
            )
        }
        findViewById<View>(ViewIds.view_xy).clickWithTrigger {
            startActivity(
                Intent(
                    this@AboutAppActivity,
                    CommonWebviewActivity::class.java
                ).putExtra("url", AppConfig.agreementUrl()).putExtra("title", "")
            )
        }
        findViewById<View>(ViewIds.view_version).clickWithTrigger {
            LoadingHelper.getInstance()?.showLoading(this)
            val token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
            // A missing token is sent as an empty string; the loading dialog shown here is
            // dismissed by the updateData observer, or by updateFailed when it emits true.
            viewModel?.delayBack(token, 0)
        }
        findViewById<ImageView>(ViewIds.iv_cancel).setOnClickListener {
            findViewById<RelativeLayout>(ViewIds.rl_update).visibility = GONE
        }
        findViewById<QMUIRoundButton>(ViewIds.bt_update).setOnClickListener {
            PermissionRequester.request2(this,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        allGranted: Boolean
                    ) {
                        // Any denied permission, or no update data yet, sends control to the else
                        // branch, which closes the panel.
                        if (allGranted && updateData != null) {
                            // Example: apkName "a/b/app.apk" splits into a last part "app.apk",
                            // and the substring from 0 to 11 - 7 = 4 gives the domain "a/b/".
                            val parts = updateData?.apkName?.split("/")
                            val fileName = parts?.get(parts.size - 1)
                            // Everything before the file name becomes the "download" domain
                            val downloadDomain = updateData?.apkName?.substring(
                                0, updateData?.apkName?.length!! - fileName?.length!!
                            )
                            // Must run before downApp so that requests using the "download" domain
                            // name go to this base.
                            RetrofitUrlManager.getInstance().putDomain("download", downloadDomain)

                            viewModel?.downApp(
                                this@AboutAppActivity, fileName!!, currentTime
                            )
                            // The button and the cancel icon are hidden while the download runs,
                            // so a second download cannot be started and the panel cannot be
                            // closed mid-download.
                            findViewById<QMUIRoundButton>(ViewIds.bt_update).visibility = GONE
                            findViewById<ImageView>(ViewIds.iv_cancel).visibility = GONE
                            findViewById<NumberProgressBar>(ViewIds.progress_bar).visibility =
                                VISIBLE
                            findViewById<NumberProgressBar>(ViewIds.progress_bar).setProgressTextVisibility(
                                NumberProgressBar.ProgressTextVisibility.Visible)
                            findViewById<NumberProgressBar>(ViewIds.progress_bar).progress = 0
                        } else {
                            findViewById<RelativeLayout>(ViewIds.rl_update).visibility = GONE
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        }
        // Consume touches so they do not reach the views underneath the update panel
        findViewById<RelativeLayout>(ViewIds.rl_update).setOnTouchListener { view, motionEvent ->

            return@setOnTouchListener true

        }


    }


    override fun startObserve() {
        viewModel?.updateData?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            if (it != null) {
                updateData = it
                val versionCode = MoneyFormatter.getVersionCode(this)
                // Example: a server code of 12 against an installed code of 11 shows the panel; an
                // equal or lower code only logs a message.
                if (it.appVersionCode.toInt() > versionCode) {
                    findViewById<TextView>(ViewIds.tv_version).text = "示例v${it.lastVersionCode}"
                    findViewById<TextView>(ViewIds.tv_update_content).text =
                        it.upgradedes.replace("\\n", "\n")
                    findViewById<RelativeLayout>(ViewIds.rl_update).visibility = VISIBLE
                } else {
                    ToastUtil.log("当前已是最新版本")
                }
            }
        }
        viewModel?.downloadProcess?.observe(this) {
            if (it != null) {
                // Only the "Doing" and "Success" messages count as progress; any other message is
                // handled as a failure and logged.
                if (it.message == "Doing" || it.message == "Success") {
                    findViewById<NumberProgressBar>(ViewIds.progress_bar).progress = it.percent
                    // On completion the panel is reset first, so a later update attempt starts
                    // from the initial layout, and then the downloaded file is opened by its name.
                    if (it.isDone) {
                        findViewById<RelativeLayout>(ViewIds.rl_update).visibility = GONE
                        findViewById<ImageView>(ViewIds.iv_cancel).visibility = VISIBLE
                        findViewById<QMUIRoundButton>(ViewIds.bt_update).visibility = VISIBLE
                        findViewById<NumberProgressBar>(ViewIds.progress_bar).visibility = GONE
                        findViewById<NumberProgressBar>(ViewIds.progress_bar).progress = 0
                        DownloadHelper.openApk(this, it.fileName)
                    }
                } else {
                    findViewById<RelativeLayout>(ViewIds.rl_update).visibility = GONE
                    findViewById<ImageView>(ViewIds.iv_cancel).visibility = VISIBLE
                    findViewById<QMUIRoundButton>(ViewIds.bt_update).visibility = VISIBLE
                    findViewById<NumberProgressBar>(ViewIds.progress_bar).visibility = GONE
                    findViewById<NumberProgressBar>(ViewIds.progress_bar).progress = 0
                    ToastUtil.log(it.message)
                }
            } else {
                // A null event resets the panel the same way as a failure and logs a fixed
                // message.
                findViewById<RelativeLayout>(ViewIds.rl_update).visibility = GONE
                findViewById<ImageView>(ViewIds.iv_cancel).visibility = VISIBLE
                findViewById<QMUIRoundButton>(ViewIds.bt_update).visibility = VISIBLE
                findViewById<NumberProgressBar>(ViewIds.progress_bar).visibility = GONE
                findViewById<NumberProgressBar>(ViewIds.progress_bar).progress = 0
                ToastUtil.log("下载失败")
            }
        }
        viewModel?.updateFailed?.observe(this) {
            // A false value changes nothing; only true closes the loading dialog opened by the
            // version row.
            if (it) {
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }
    }

    override fun getViewModelClass(): Class<MainVM> =
        MainVM::class.java
    /**
     * Each call builds the factory with a new MainModel, which the factory uses to create MainVM.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory =
        MainFac(MainModel())
}
