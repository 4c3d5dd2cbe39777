/*
 * Runs the merchant verification screen, which asks AuthenVM for verification data using the
 * stored token and type "2". The authenData observer then fills in the merchant code, a prompt
 * with a decrypted, masked and highlighted person name, and the QR image. Pressing the verify
 * button requests storage write permission and checks that the Alipay package is installed. It
 * then hands a bitmap snapshot of the QR view to saveBitmap. A true saveResult opens Alipay
 * through a deep link intent. merCode carries the loaded code to the copy button.
 */
package com.gallerel.qspay.ui.activity.home

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActAlipayAuthenBinding
import com.gallerel.qspay.factory.home.AuthenFac
import com.gallerel.qspay.model.home.AuthenModel
import com.gallerel.qspay.viewmodel.home.AuthenVM
import app.api.AppConfig
import app.util.AppContextHolder
import app.device.CipherUtil
import app.device.Constants
import kotlinx.android.synthetic.main.act_alipay_authen.*
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.media.KvStore
import app.text.StringUtils
import app.util.ActivityStack
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger

class AlipayAuthenAct : BaseActivity<ActAlipayAuthenBinding, AuthenVM>() {
    override fun getViewModelClass(): Class<AuthenVM> =
        AuthenVM::class.java
    override fun getLayoutId(): Int =
        R.layout.act_alipay_authen
    override fun getBindingVariable(): Int =
        0


    private lateinit var mToken: String
    /**
     * Starts empty and is overwritten by each authenData emission, so the copy button copies
     * whatever code was loaded last.
     */
    private var merCode: String = ""
    override fun startObserve() {
        // Only a true result launches the deep link; a false result does nothing.
        viewModel?.saveResult?.observe(this) {
            if (it) {
                try {
                    val uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // startActivity throws when no installed app handles the scheme, which the
                    // catch turns into a toast.
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.log("打开失败，请检查是否安装了支付宝")
                }

            }
        }
        viewModel?.authenData?.observe(this) {
            tvCode.text = "支付宝商户号：${it.scanMerCode}"
            merCode = it.scanMerCode
            // A null or empty personName skips the whole name prompt, so tvName keeps its layout
            // text.
            if (StringUtils.isNotEmpty(it.personName)) {
                val name =
                    MoneyFormatter.maskName(CipherUtil.decrypt(Constants.getPrimaryKey(), it.personName ?: ""))

                val str =
                    "请${name}本人前往支付宝进行商家认证"
                tvName.text = viewModel?.highlightText(
                    this@AlipayAuthenAct.tvName,
                    str,
                    name
                )
            }

            // Data with no QR content falls back to a fixed default image instead of leaving
            // ivCode blank.
            if (StringUtils.isEmpty(it.qrCodeData)) {
                Glide.with(this)
                    .load("https://static.example/zfbDefaultQRCode.jpg")
                    .into(ivCode)
            } else {
                Glide.with(this).load(it.qrCodeData).into(ivCode)
            }
        }
    }

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // A missing token becomes an empty string, which is still sent to loadAuthenData.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        iv_back.setOnClickListener { ActivityStack.finishTop() }
        tvCopy.setOnClickListener {
            val myClipboard = AppContextHolder.context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            myClipboard.setPrimaryClip(ClipData.newPlainText(null, merCode))
            ToastUtil.log("复制成功")
        }
        btAuthen.clickWithTrigger {

            PermissionRequester.request2(
                this, object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // The capture and save run only when every requested permission is
                        // granted; a partial grant silently does nothing.
                        if (all) {
                            try {
                                //获取支付宝APP信息
                                packageManager.getApplicationInfo(
                                    "com.eg.android.AlipayGphone",
                                    0
                                )
                                viewModel?.saveBitmap(
                                    this@AlipayAuthenAct.captureQrCode()
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                ToastUtil.log("您暂未安装支付宝APP，请先前往安装")
                                return
                            }
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // The load starts after all listeners are set, and its result comes back through the
        // authenData observer.
        viewModel?.loadAuthenData(mToken, "2")
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return AuthenFac(AuthenModel())
    }

    private fun captureQrCode(): Bitmap {
        // The bitmap matches the view's current size, and draw paints whatever Glide has loaded
        // into it so far.
        val bitmap = Bitmap.createBitmap(ivCode.width, ivCode.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        ivCode.draw(canvas)
        return bitmap
    }
}
