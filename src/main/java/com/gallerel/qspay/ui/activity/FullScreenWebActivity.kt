/*
 * Hosts a full-screen web page and connects it to native camera, gallery, file-chooser and
 * permission flows. onViewCreated reads the stored session, appends token, user id and source to
 * the base service URL, subscribes to refresh events and asks the view model for user data. Each
 * true userQueryFinished emission then runs initWebView, which attaches the clients and the bridge
 * and loads that URL. Page camera requests and file-chooser calls are kept in fields such as
 * permissionRequest, uploadCallbacks, fileChooserParams and webView. They are answered later from
 * a permission result in CameraPermissionCallback, a picker result or onActivityResult, and each
 * pending callback is set to null once answered.
 */
package com.gallerel.qspay.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.web.JsBridge
import app.media.KvStore
import app.media.PictureCallback
import app.media.PictureHelper
import app.web.WebHelper
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import com.gallerel.mybase.retrofit.AppClient
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.WebPostData
import com.gallerel.qspay.databinding.ActivityWebFullScreenBinding
import com.gallerel.qspay.factory.CommonWebFac
import com.gallerel.qspay.model.CommonWebModel
import com.gallerel.qspay.viewmodel.CommonWebVM
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import app.util.ActivityStack
import app.util.DeviceInfo
import app.event.EventBus
import app.util.LogUtils
import app.event.RefreshEvent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 全屏显示H5
 */
class FullScreenWebActivity : BaseActivity<ActivityWebFullScreenBinding, CommonWebVM>() {
    override fun getViewModelClass(): Class<CommonWebVM> =
        CommonWebVM::class.java
    override fun getLayoutId(): Int =
        R.layout.activity_web_full_screen
    override fun getBindingVariable(): Int =
        0

    /**
     * The factory gives the view model a new CommonWebModel each time it is asked to create one.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return CommonWebFac(CommonWebModel())
    }

    override fun initView() {
        // Each true emission of userQueryFinished runs initWebView again, so the clients are set
        // and serviceUrl is loaded again.
        viewModel?.userQueryFinished?.observe(this) {
            if (it) {
                initWebView()
            }
        }
    }

    /**
     * 调用js
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun evaluateH5Function(data: String) {
        // The data is placed between single quotes in the script text as it is, so callers must
        // pass text that cannot end that quoted literal early; the script's return value is only
        // logged.
        binding?.webView?.evaluateJavascript("javascript:testH5Func('$data')") { value ->
            LogUtils.error("ssss", value)
        }
    }

    /**
     * Both are assigned in onViewCreated; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
    lateinit var userId: String
    var uploadCallback: ValueCallback<Uri>? = null
    /**
     * The page's pending multi-Uri file answer, set in onShowFileChooser and answered by the
     * picker callbacks, onActivityResult, onFileResult or a cancelled dialog.
     */
    var uploadCallbacks: ValueCallback<Array<Uri>>? = null
    var fileChooserParams: WebChromeClient.FileChooserParams? = null//文件选择器参数
    /**
     * The view from the last file-chooser call that WebHelper handled, later passed to
     * WebHelper.openFaceChooser.
     */
    var webView: WebView? = null
    /**
     * Held from onPermissionRequest until startTrtcFaceVerify grants it or
     * CameraPermissionCallback.onDenied denies it; a second request arriving first replaces it.
     */
    var permissionRequest: PermissionRequest? = null
    var oldFaceVerify = false //是否老人脸识别
    var verifyParam: String? = null//人证比对需要参数

    private val fileChooserRequestCode = 10000
    /**
     * A result with this code triggers a new camera and audio request on the trtc path.
     */
    private val videoRequestCode = 12
    var backEnabled = true
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            backEnabled = false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        // Returning the default result lets the WebView load every navigation itself.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // A failed load turns Back on again so the user can leave the broken page.
            backEnabled = true
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            //处理https请求出错
            backEnabled = true
            // Cancelling stops the load instead of going on past the certificate problem.
            handler.cancel()
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest?) {
            // Only origins that WebHelper accepts are stored and lead to a camera and audio
            // request on the trtc path; every other request is denied at once.
            if (request?.origin != null && WebHelper.isOriginAllowed(request.origin.toString())) {
                permissionRequest = request
                requestCameraPermission(true, false)
            } else {
                request?.deny() // 拒绝其他来源的权限请求
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                pageLoaded.compareAndSet(false, true)
            }
        }

        override fun onShowFileChooser(
            view: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            params: FileChooserParams?
        ): Boolean {
            var acceptType = ""
            if (params != null && params.acceptTypes != null && params.acceptTypes.size > 0) {
                acceptType = params.acceptTypes[0]
                "onShowFileChooser-------acceptType=${acceptType}"
            }

            // When WebHelper.handleFileChooser returns false, a camera or album dialog is shown.
            // Otherwise the view, callback and params are saved, the callback is passed to
            // cancelFileChooser, and the permission request with trtc false ends in
            // startOldFaceVerify(false), which calls openFaceChooser.
            if (!WebHelper.handleFileChooser(view, params, null)) {
                uploadCallbacks = callback
                // callback!! throws if WebView passes a null callback on this branch.
                showFileChooserDialog(callback!!)
            } else {
                webView = view
                uploadCallbacks = callback
                fileChooserParams = params
                WebHelper.cancelFileChooser(callback)
                requestCameraPermission(false, false)
            }
            // Returning true tells WebView that the app now owns the callback and will answer it.
            return true
        }


        val pageLoaded = AtomicBoolean(false)

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // The default confirm dialog lets the user accept or decline.
            return super.onJsConfirm(view, url, message, result)
        }
    }

    private fun initWebView() {
        binding?.webView?.webViewClient = webViewClient
        binding?.webView?.webChromeClient = webChromeClient
        binding?.webView?.setOnLongClickListener {
            val result = binding?.webView?.hitTestResult
            // The test groups as (non-null and IMAGE_TYPE) or (non-null and
            // SRC_IMAGE_ANCHOR_TYPE), so result is non-null inside; for these hit types extra
            // holds the image URL, and "" is passed when it is missing.
            if (result != null && result.type == WebView.HitTestResult.IMAGE_TYPE ||
                result != null && result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle("提示")
                dialog.setMessage("保存图片到本地")
                dialog.setPositiveButton(
                    "确认"
                ) { dialog, which ->
                    saveImage(result.extra ?: "")
                }
                dialog.setNegativeButton(
                    "取消"
                ) { dialog, which -> }
                dialog.create().show()
            }
            // Returning true consumes every long press, image or not, so the default long-press
            // handling never runs.
            true
        }
        // The WebView setup goes through WebHelper first. The bridge is then exposed to page
        // scripts as "android", and serviceUrl, already built by onViewCreated, is loaded last.
        WebHelper.attachWebView(binding?.webView, applicationContext)
        binding?.webView?.addJavascriptInterface(JsBridge(this), "android")

        //load页面（网址）
        binding?.webView?.loadUrl(serviceUrl)
    }

    /**
     * 权限校验结果：老人脸识别,是否进行比对
     */
    fun startOldFaceVerify(w: Boolean): Boolean {
        // The flag chooses the branch. true hands uploadCallback and verifyParam to
        // WebHelper.startOldFace, and false hands the saved webView, uploadCallbacks and
        // fileChooserParams to openFaceChooser. The method returns true only when the chosen
        // helper does.
        oldFaceVerify = w
        LogUtils.debug("FacePermission", "enterOldFaceVerify");
        if (w) {
            //进行比对
            if (WebHelper.startOldFace(uploadCallback, verifyParam, this)) {
                return true
            }
        } else {
            if (WebHelper.openFaceChooser(
                    webView,
                    uploadCallbacks,
                    this,
                    fileChooserParams
                )
            ) {
                return true
            }
        }
        return false
    }

    fun startTrtcFaceVerify() {
        // This runs after camera and audio are fully granted on the trtc path. A stored request
        // whose origin is null matches neither branch and is left unanswered.
        if (permissionRequest != null && permissionRequest?.origin != null) {
            if (WebHelper.isOriginAllowed(permissionRequest?.origin.toString())) {
                LogUtils.debug(
                    "FacePermission",
                    "enterTrtcFaceVerify 授权成功"
                )
                try {
                    // It grants exactly the resources the page asked for; an exception here is
                    // logged and the request stays pending.
                    permissionRequest?.grant(if (permissionRequest != null) permissionRequest?.resources else null)
                    if (permissionRequest != null) permissionRequest?.getOrigin()
                } catch (e: Exception) {
                    LogUtils.error("enterTrtcFaceVerify", e.message)
                }
            } else {
                LogUtils.debug(
                    "FacePermission",
                    "enterTrtcFaceVerify 授权成识别"
                )
            }
        } else if (permissionRequest == null) {
            LogUtils.debug("FacePermission", "enterTrtcFaceVerify request==null")
            //出现问题时网页后退
            if (binding?.webView != null && binding?.webView!!.canGoBack()) {
                binding?.webView?.goBack()
            }
        }
    }

    /**
     * The order matters: index 0 opens the camera and index 1 the album, as in openPicker.
     */
    private val pickOptions = arrayOf("拍照", "相册")
    private fun openPicker(i: Int) {
        when (i) {
            0 -> {
                PictureHelper.openCamera2(this, object : PictureCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result != null && result.size > 0 && result[0] != null) {
                            val path =
                                if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                            val uris = arrayOf(Uri.fromFile(File(path)))
                            // This needs uploadCallbacks to be set, since only the multi-Uri
                            // callback is answered with the single file Uri.
                            uploadCallbacks!!.onReceiveValue(uris)
                            uploadCallbacks = null
                        } else {
                            // An empty or null result answers the pending callback with null. The
                            // single-Uri callback is checked first, so the page is not left
                            // waiting.
                            if (uploadCallback != null) {
                                uploadCallback!!.onReceiveValue(null)
                                uploadCallback = null
                            } else if (uploadCallbacks != null) {
                                uploadCallbacks!!.onReceiveValue(null)
                                uploadCallbacks = null
                            }
                        }
                    }
                })
            }

            1 -> {
                // The album path handles results just like the camera branch above.
                PictureHelper.openCompressedGallery(this, object : PictureCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result != null && result.size > 0 && result[0] != null) {
                            val path =
                                if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                            val uris = arrayOf(Uri.fromFile(File(path)))
                            uploadCallbacks!!.onReceiveValue(uris)
                            uploadCallbacks = null
                        } else {
                            if (uploadCallback != null) {
                                uploadCallback!!.onReceiveValue(null)
                                uploadCallback = null
                            } else if (uploadCallbacks != null) {
                                uploadCallbacks!!.onReceiveValue(null)
                                uploadCallbacks = null
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While backEnabled is false, only the Back key is consumed. It turns false
        // once a page finishes and true again on a load or SSL error.
        return if (backEnabled || keyCode != KeyEvent.KEYCODE_BACK) super.onKeyDown(keyCode, event) else true // 页面加载完成后禁用返回键
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both callbacks null means nothing is waiting, so the result is dropped.
        if (requestCode == fileChooserRequestCode) {
            //选择文件后回调
            if (uploadCallback == null && uploadCallbacks == null) {
                return
            }
            // A cancel or a missing intent gives null, and otherwise the single picked Uri.
            val result = if (data == null || resultCode != RESULT_OK) null else data.data
            if (uploadCallbacks != null) {
                // The multi-Uri callback takes priority and is rebuilt from dataString in
                // onFileResult.
                onFileResult(requestCode, resultCode, data)
            } else if (uploadCallback != null) {
                uploadCallback!!.onReceiveValue(result)
                uploadCallback = null
            }
        } else if (requestCode == WebHelper.RECORD_VIDEO) {
            //录制视频
            LogUtils.debug("FacePermission", "onActivityResult recordVideo")
            // Video recording results are handled wholly by WebHelper, and neither callback is
            // touched here.
            WebHelper.onRecordVideoResult(requestCode, resultCode, data)
        } else if (requestCode == videoRequestCode) {
            //重新请求相机权限
            requestCameraPermission(true, false)
        } else {
            // Any other request code answers whichever callback is pending with null.
            if (uploadCallback != null) {
                uploadCallback!!.onReceiveValue(null)
                uploadCallback = null
            } else if (uploadCallbacks != null) {
                uploadCallbacks!!.onReceiveValue(null)
                uploadCallbacks = null
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (uploadCallbacks == null) {
            return
        }
        val intentResult: String? =
            if (resultCode == RESULT_OK && data != null) data.dataString else null
        var result: Array<Uri>? = null
        if (intentResult != null) {
            val uri = Uri.parse(intentResult)
            result = arrayOf(uri)
        }
        uploadCallbacks!!.onReceiveValue(result)
        uploadCallbacks = null
    }

    //显示文件选择器
    private fun showFileChooserDialog(mUploadCallbackAboveL: ValueCallback<Array<Uri>>) {
        // The callback is stored again so the picker results and the cancel listener find it.
        uploadCallbacks = mUploadCallbackAboveL
        val builder = AlertDialog.Builder(this)
        builder.setItems(
            pickOptions as Array<CharSequence>
        ) { dialog, which ->
            if (pickOptions[which] == pickOptions[0]) {
                openPicker(0)
            } else if (pickOptions[which] == pickOptions[1]) {
                openPicker(1)
            }
            dialog.dismiss()
        }.setOnCancelListener { dialog ->
            uploadCallbacks!!.onReceiveValue(arrayOf())
            uploadCallbacks = null
            dialog.dismiss()
        }.show()
    }

    //请求相机权限，视频等操作
    fun requestCameraPermission(trtc: Boolean, oldFace: Boolean) {
        // oldFaceVerify must be set before the request, because onGranted reads it after the
        // permission result to pick the startOldFaceVerify branch.
        this.oldFaceVerify = oldFace
        PermissionRequester.request2(
            this, CameraPermissionCallback(trtc, this),
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

    }

    /**
     * It routes a permission result by trtc. A full grant starts the TRTC or old face flow, and a
     * partial grant or a denial goes to WebHelper.onPermissionDenied or denies the page request.
     */
    private class CameraPermissionCallback(
        private val trtc: Boolean,
        private val activity: FullScreenWebActivity
    ) : PermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (all) {
                if (trtc) {
                    activity.startTrtcFaceVerify()
                } else {
                    activity.startOldFaceVerify(activity.oldFaceVerify)
                }

            } else {
                // Some permissions were granted but not all, so it is treated like a refusal.
                WebHelper.onPermissionDenied()
            }


        }

        /**
         * A denial runs the default handling and answers the pending page request.
         */
        override fun onDenied(permissions: List<String>, never: Boolean) {
            super.onDenied(permissions, never)
            if (trtc) {
                // The held page request is denied and dropped, so a later startTrtcFaceVerify sees
                // null and steps back.
                activity.permissionRequest?.deny()
                activity.permissionRequest = null
            } else {
                WebHelper.onPermissionDenied()
                // The callback is only dropped here, not answered.
                activity.uploadCallbacks = null
            }
        }
    }

    /**
     * Needs WRITE_EXTERNAL_STORAGE. On a full grant the view model saves the image from string b,
     * and a denial is left to PermissionRequester's default handling.
     */
    private fun saveImage(b: String) {
        PermissionRequester.request2(
            this,
            object : PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        viewModel?.saveBitmap(this@FullScreenWebActivity, b)
                    }
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

    }

    var deviceId: String = ""
    private var serviceUrl: String = ""

    @SuppressLint("CheckResult")
    override fun onViewCreated() {
        // A missing token becomes "", and a missing user id decodes to 0, so userId reads "0".
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        userId = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(), 0L).toString()
        deviceId = DeviceInfo.getDeviceId(this).toString()

        binding?.toolbar?.visibility = View.GONE
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setTransparentNavigationBar()
        binding?.ivBackFull?.visibility = View.GONE

        // For example, base "/h5/index" becomes
        // "/h5/index?token=T&userId=42&nativeSource=Android". A base already holding "?", such as
        // "/h5/index?a=1", gets "&token=T&userId=42&nativeSource=Android" instead.
        serviceUrl = AppClient.SERVICE_URL
        serviceUrl += if (serviceUrl.contains("?")) {
            "&token=${token}&userId=${userId}&nativeSource=Android"
        } else {
            "?token=${token}&userId=${userId}&nativeSource=Android"
        }

        //监听刷新事件
        EventBus.getDefault().toObservable(this, RefreshEvent::class.java).subscribe {
            // USER_INFO sends fresh session data to the page. The stored phone has all whitespace
            // removed, so "12 34" becomes "1234". The data is then packed with org code, merchant
            // code, token and user id into WebPostData JSON for testH5Func.
            if (it.type == RefreshEvent.USER_INFO) {

                var phone =
                    KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.phoneKey()) ?: ""
                phone = phone.replace("\\s".toRegex(), "") // 替换空白字符为空字符串

                val merchantCode = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""

                var data = WebPostData(token = token, ORG_CODE = AppConfig.getOrgCode(), phone = phone, userId = userId, nativeSource = "Android", merchantCode = merchantCode)

                var gson = Gson()
                var s = gson.toJson(data)

                evaluateH5Function(s)
            } else if (it.type == RefreshEvent.FINISH_ALL) {
                // FINISH_ALL closes every activity that ActivityStack tracks, including this one.
                ActivityStack.finishAll()
            } else if (it.type == RefreshEvent.LOGOUT) {
                // LOGOUT wipes the whole default store, token included. LoginActivity is started
                // before the others are finished so that it survives finishAllExcept.
                KvStore.getOrCreateInstance().getDefaultStore().clearAll()
                startActivity(Intent(this, LoginActivity::class.java))
                ActivityStack.finishAllExcept(LoginActivity::class.java)
            }
        }

        // The page is loaded only after this query emits true on userQueryFinished, so without
        // this call nothing is shown.
        viewModel?.quertUserData(token)
    }

}
