/*
 * Shows a title bar and a WebView that loads the "url" intent extra with the stored token appended
 * as a query parameter. initView reads the token, title and url, then configures the WebView
 * before loading, so settings and clients are in place for the first request. Progress updates
 * drive a progress bar that hides at 100, and UrlClient keeps every followed link inside this
 * WebView. If the url extra is missing, nothing is loaded and only the title bar shows.
 */
package com.gallerel.qspay.ui.activity

import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityCommenWebviewBinding
import com.gallerel.qspay.factory.CommonWebFac
import com.gallerel.qspay.model.CommonWebModel
import com.gallerel.qspay.viewmodel.CommonWebVM
import app.api.AppConfig
import kotlinx.android.synthetic.main.activity_commen_webview.*
import app.text.StringUtils
import app.util.ActivityStack

/**
 * 通用的WebView界面
 */
class CommonWebviewActivity : BaseActivity<ActivityCommenWebviewBinding, CommonWebVM>() {
    /**
     * All three are assigned at the start of initView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToken: String
    lateinit var mTitle: String
    lateinit var mUrl: String

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_commen_webview
    }

    override fun getViewModelClass(): Class<CommonWebVM> {
        return CommonWebVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return CommonWebFac(CommonWebModel())
    }

    override fun startObserve() {
    }

    override fun initView() {
        // A missing token becomes an empty string, so the parameter is still appended but has no
        // value.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        mTitle = intent.getStringExtra("title") ?: ""
        mUrl = intent.getStringExtra("url") ?: ""
        iv_back.setOnClickListener(View.OnClickListener {
            ActivityStack.finishTop()
        })
        tv_title.text = mTitle
        setupWebView()
        // 在url后拼接token参数
        var urlStr: String = if (mUrl.contains("?")) "&token=$mToken" else "?token=$mToken"
        // For example, "page" becomes "page?token=T" and "page?x=1" becomes "page?x=1&token=T"; an
        // empty url skips loading entirely.
        if (!StringUtils.isEmpty(mUrl)) {
            mUrl = "$mUrl${urlStr}"
            webview.loadUrl(mUrl)
        }
    }

    fun setupWebView() {
        val settings = webview.getSettings()
        settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // 不允许http与https混合模式
        val window = ActivityStack.getTopActivity()!!.window
        // The flag is set on the top activity's window from ActivityStack, which is expected to be
        // this screen; the !! throws if the stack is empty.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // 自适应屏幕
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadWithOverviewMode = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = false
        // With the cache bypassed, every load fetches from the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setDisplayZoomControls(false)
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true)
        // Together with loadWithOverviewMode, this lets pages wider than the screen be zoomed out
        // to fit its width.
        settings.useWideViewPort = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.setGeolocationEnabled(true)
        webview.setWebViewClient(UrlClient())
        webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    web_progress.visibility = View.INVISIBLE
                } else {
                    // This re-shows the bar when a new load starts after an earlier one reached
                    // 100 and hid it.
                    if (View.INVISIBLE == web_progress.visibility) {
                        web_progress.visibility = View.VISIBLE
                    }
                    web_progress.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    /**
     * 在当前WebView内打开所有链接
     */
    class UrlClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView , url: String): Boolean {
            // Returning true tells the WebView the app has handled the url, so it does not also
            // process the original navigation itself.
            view.loadUrl(url)
            return true
        }
    }
}
