// Stand-in for what kotlin-android-extensions generates for R.layout.activity_commen_webview (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that CommonWebviewActivity reaches by id.
package kotlinx.android.synthetic.main.activity_commen_webview

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Uncached here, where the plugin caches Activity lookups; a Fragment read with no view throws via
 * requireView() instead of giving null.
 */
val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Activity.web_progress: android.widget.ProgressBar
    get() = findViewById(R.id.web_progress)

val Fragment.web_progress: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.web_progress)

val View.web_progress: android.widget.ProgressBar
    get() = findViewById(R.id.web_progress)

val Activity.webview: android.webkit.WebView
    get() = findViewById(R.id.webview)

val Fragment.webview: android.webkit.WebView
    get() = requireView().findViewById(R.id.webview)

val View.webview: android.webkit.WebView
    get() = findViewById(R.id.webview)
