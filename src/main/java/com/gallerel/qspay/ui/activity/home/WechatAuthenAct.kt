/*
 * Shows a merchant's WeChat authentication screen. initView reads a stored token and asks the view
 * model to load authentication data, and the authenData observer fills in the merchant number, an
 * instruction naming the decrypted person, and a QR image. The authenticate button requests
 * storage write permission, checks that WeChat is installed, renders the QR view to a bitmap and
 * passes it to the view model to save. A true saveResult then launches WeChat's launcher activity.
 * copyText carries the merchant number from the data observer to the copy button.
 */
package com.gallerel.qspay.ui.activity.home

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActWechatAnthenBinding
import com.gallerel.qspay.factory.home.AuthenFac
import com.gallerel.qspay.model.home.AuthenModel
import com.gallerel.qspay.viewmodel.home.AuthenVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import app.media.KvStore
import app.device.CipherUtil
import app.device.Constants
import app.api.AppConfig
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.text.StringUtils

import app.util.AppContextHolder
import app.util.ActivityStack
import app.util.ToastUtil
import app.util.clickWithTrigger
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class WechatAuthenAct : BaseActivity<ActWechatAnthenBinding, AuthenVM>() {

    /**
     * Stays empty until authenData arrives, so tapping copy before loading puts an empty string on
     * the clipboard.
     */
    private var copyText = "";
    /**
     * Assigned in initView before loadAuthenData uses it; it becomes an empty string when no token
     * is stored.
     */
    private lateinit var mToken:String;
    override fun getLayoutId(): Int = R.layout.act_wechat_anthen

    override fun getBindingVariable(): Int = 0

    override fun startObserve() {
        // Only a true save result opens WeChat; false does nothing here.
        viewModel?.saveResult?.observe(this){
            if(it){
                try {
                    val intent = Intent()
                    // The explicit component targets WeChat's launcher activity, and any
                    // exception, such as WeChat being absent, is caught and shown as a toast
                    // instead of crashing.
                    val cn = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.component =cn
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.action = "android.intent.action.VIEW"
                    startActivity(intent)
                }catch (e:Exception){
                    ToastUtil.log("打开失败，请检查是否安装了微信");
                }
            }
        }
        viewModel?.authenData?.observe(this){
            findViewById<TextView>(R.id.tvCode).text = "微信商户号：${it.scanMerCode}"
            // tvCopy copies this merchant number.
            copyText = it.scanMerCode
            if(StringUtils.isNotEmpty(it.personName)){
                // personName arrives encrypted and is decrypted with the secondary key; the elvis
                // fallback only satisfies nullability, since emptiness was already checked.
                val name = CipherUtil.decrypt(Constants.getSecondaryKey(),it.personName?:"")
                val text ="请${name}本人前往微信进行商家认证"
                findViewById<TextView>(R.id.tvName).text = viewModel?.highlightText(findViewById<TextView>(R.id.tvName),text,name)
            }
            // With no QR data, Glide loads a default image from the network; otherwise the Base64
            // payload is decoded to bytes and then to a bitmap.
            if(StringUtils.isEmpty(it.qrCodeData)){
                Glide.with(this).load("https://cdn.example/images/wxDefaultQRCode.jpg").into(findViewById<ImageView>(R.id.ivCode))
            }else{
                val decode: ByteArray = Base64.decode(it.qrCodeData, Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not a valid image, which leaves
                // the view without a picture.
                val bitMap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                findViewById<ImageView>(R.id.ivCode).setImageBitmap(bitMap)
            }
        }
    }



    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return AuthenFac(AuthenModel())
    }

    override fun getViewModelClass(): Class<AuthenVM> {
        return AuthenVM::class.java
    }


    /**
     * Renders the QR code view into a bitmap.
     */
    private fun captureQrCode():Bitmap?{
        // Uses the view's laid-out size; createBitmap throws when width or height is zero, so this
        // must run after layout. Whatever the view currently draws is captured, including the
        // fallback image.
        val bitmap = Bitmap.createBitmap(findViewById<ImageView>(R.id.ivCode)!!.width, findViewById<ImageView>(R.id.ivCode)!!.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        findViewById<ImageView>(R.id.ivCode)!!.draw(canvas)
        return bitmap
    }



    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        val string = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey())
        mToken = string?:""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            val clipboard = AppContextHolder.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText(null, copyText)
            clipboard.setPrimaryClip(mClipData)
            ToastUtil.log("复制成功")
        }
        findViewById<QMUIRoundButton>(R.id.btAuthen).clickWithTrigger {
            // onDenied keeps the callback's default behaviour
            PermissionRequester.request2(this, object : PermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Acts only when every requested permission was granted; a partial grant does
                    // nothing.
                    if (all) {
                        try {
                            // Throws NameNotFoundException when WeChat is not installed, which
                            // skips the save and shows the install prompt.
                            packageManager.getApplicationInfo("com.tencent.mm", 0)
                            viewModel?.saveBitmap(captureQrCode()!!)
                        } catch (e: PackageManager.NameNotFoundException) {
                            ToastUtil.log("您暂未安装微信APP，请先前往安装");
                        }
                    }
                }
            },Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Runs after all listeners are set, so the observers fill the views once data returns.
        viewModel?.loadAuthenData(mToken,"1")

    }




}
