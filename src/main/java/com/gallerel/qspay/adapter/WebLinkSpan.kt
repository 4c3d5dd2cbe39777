/*
 * A touchable span whose normal and pressed text and background colours come from the app skin
 * attributes; a tap on it opens CommonWebviewActivity.
 */
package com.gallerel.qspay.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.AppConfig
import com.gallerel.qspay.R
import com.gallerel.qspay.ui.activity.CommonWebviewActivity
import com.qmuiteam.qmui.span.QMUITouchableSpan
import app.util.ActivityStack

internal class WebLinkSpan(view: TextView) : QMUITouchableSpan(
    view, R.attr.app_skin_span_normal_text_color,
    R.attr.app_skin_span_pressed_text_color,
    R.attr.app_skin_span_normal_bg_color,
    R.attr.app_skin_span_pressed_bg_color
) {
    /**
     * Starts the web page from ActivityStack's top activity with AppConfig.webUrl() and an empty
     * title; if there is no top activity, the tap does nothing.
     */
    public override fun onSpanClick(widget: View) {
        ActivityStack.getTopActivity()?.startActivity(
            Intent(ActivityStack.getTopActivity(), CommonWebviewActivity::class.java)
                .putExtra("url", AppConfig.webUrl())
                .putExtra("title", "")
        )
    }
}
