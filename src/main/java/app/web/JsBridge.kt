package app.web

import android.app.Activity
import android.webkit.JavascriptInterface
import app.event.EventBus
import app.event.RefreshEvent

/**
 * What a page may ask of the app, as window.android: each call is posted as a RefreshEvent on the
 * main thread.
 */
class JsBridge(private val activity: Activity) {
    @JavascriptInterface
    fun getUserInfo() = post(RefreshEvent.USER_INFO)

    @JavascriptInterface
    fun finishAll() = post(RefreshEvent.FINISH_ALL)

    @JavascriptInterface
    fun logout() = post(RefreshEvent.LOGOUT)

    private fun post(type: String) {
        activity.runOnUiThread { EventBus.getDefault().post(RefreshEvent(type)) }
    }
}
