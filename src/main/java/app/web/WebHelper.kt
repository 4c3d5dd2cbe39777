package app.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.gallerel.mybase.retrofit.AppClient

/**
 * Serves a page's face-video requests: a file chooser or media request from the app's own server
 * records a video with the front camera and hands it to the page.
 */
object WebHelper {
    const val RECORD_VIDEO = 17
    private var pendingUri: ValueCallback<Uri>? = null
    private var pendingUris: ValueCallback<Array<Uri>>? = null

    /** True for pages served by the app's own server. */
    fun isOriginAllowed(origin: String?): Boolean {
        val host = Uri.parse(origin ?: return false).host ?: return false
        return host == Uri.parse(AppClient.SERVICE_URL).host
    }

    fun attachWebView(webView: WebView?, context: Context) {
        val settings = webView?.settings ?: return
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.allowFileAccess = true
    }

    /** True when the page asks to capture a video, which this helper then serves. */
    fun handleFileChooser(view: WebView?, params: WebChromeClient.FileChooserParams?, callback: ValueCallback<Uri>?): Boolean {
        if (params == null || !params.isCaptureEnabled) return false
        return params.acceptTypes.any { it.startsWith("video/") }
    }

    /** Keeps callback to be answered by the recording or, when the camera is refused, with null. */
    fun cancelFileChooser(callback: ValueCallback<Array<Uri>>?) {
        pendingUris = callback
    }

    /** Records a video for a page using the single-file callback. */
    fun startOldFace(callback: ValueCallback<Uri>?, verifyParam: String?, activity: Activity): Boolean {
        if (callback == null) return false
        pendingUri = callback
        return recordVideo(activity)
    }

    /** Records a video for a page's file chooser. */
    fun openFaceChooser(
        webView: WebView?,
        callbacks: ValueCallback<Array<Uri>>?,
        activity: Activity,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        if (callbacks == null) return false
        pendingUris = callbacks
        return recordVideo(activity)
    }

    fun onRecordVideoResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RECORD_VIDEO) return
        deliver(if (resultCode == Activity.RESULT_OK) data?.data else null)
    }

    fun onPermissionDenied() {
        deliver(null)
    }

    private fun recordVideo(activity: Activity): Boolean {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra("android.intent.extras.CAMERA_FACING", 1)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        if (intent.resolveActivity(activity.packageManager) == null) return false
        activity.startActivityForResult(intent, RECORD_VIDEO)
        return true
    }

    private fun deliver(video: Uri?) {
        pendingUri?.onReceiveValue(video)
        pendingUris?.onReceiveValue(video?.let { arrayOf(it) })
        pendingUri = null
        pendingUris = null
    }
}
