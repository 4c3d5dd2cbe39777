/*
 * SpalashVM backs a splash screen with two independent jobs. delayBack runs a coroutine through
 * BaseViewModel.launch that waits the given milliseconds and then posts true to delayFinished.
 * createAgreementSpans scans a text for the service agreement and privacy policy titles and marks
 * each occurrence with a touchable span. A click on a span opens CommonWebviewActivity from the
 * current top activity, passing the matching AppConfig URL and an empty title.
 */
package com.gallerel.qspay.viewmodel

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.api.AppConfig
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.ui.activity.CommonWebviewActivity
import app.util.ActivityStack
import kotlinx.coroutines.delay
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.gallerel.qspay.model.SplashModel

class SpalashVM(private val model: SplashModel) : BaseViewModel() {
    val delayFinished = MutableLiveData<Boolean>()
    fun delayBack(time: Long) {
        launch({
            // delayFinished becomes true after the delay and also in the error branch, so observers
            // are told to proceed either way.
            delay(time)
            delayFinished.value = true
        }, {
            delayFinished.value = true
        })
    }

    /**
     * 服务协议 隐私协议 给部分 文字添加点击事件
     */
    fun createAgreementSpans(tv: TextView, text: String): SpannableString {
        val agreement = "《服务协议》"
        val policy = "《隐私政策》"
        val spannableString =
            SpannableString(text)// 需要处理的文本
        var start: Int
        var end: Int
        var startIndex = 0
        // Each pass searches from startIndex and then moves it past the match, so every occurrence
        // gets its own span; in "《服务协议》和《服务协议》" the spans cover 0 to 6 and 7 to 13.
        while (true) {
            start = text.indexOf(agreement, startIndex, false)
            // indexOf returns -1 once no match remains, so a text without the title gets no span
            // and the loop ends.
            if (start <= -1) {
                break
            }
            startIndex = start + agreement.length
            end = startIndex
            val mQuestionUrlSpan = ServiceAgreementSpan(tv)
            // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not over
            // text inserted at its end.
            spannableString.setSpan(mQuestionUrlSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Reset so the policy search scans the whole text again, independent of where the
        // agreement search stopped.
        startIndex = 0
        while (true) {
            start = text.indexOf(policy, startIndex, false)
            if (start <= -1) {
                break
            }
            startIndex = start + policy.length
            end = startIndex
            val mQuestionUrlSpan = PrivacyPolicySpan(tv)
            spannableString.setSpan(mQuestionUrlSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    class ServiceAgreementSpan(view: TextView) : QMUITouchableSpan(
        view,
        R.attr.app_skin_span_normal_text_color,
        R.attr.app_skin_span_pressed_text_color,
        R.attr.app_skin_span_normal_bg_color,
        R.attr.app_skin_span_pressed_bg_color
    ) {
        override fun onSpanClick(widget: View) {
            // If there is no top activity, the safe call skips the start and the click does
            // nothing.
            ActivityStack.getTopActivity()?.startActivity(Intent(ActivityStack.getTopActivity(), CommonWebviewActivity::class.java)
                .putExtra("url", AppConfig.agreementUrl())
                .putExtra("title", ""))
        }
    }

    /**
     * Identical to ServiceAgreementSpan except for the URL it opens.
     */
    class PrivacyPolicySpan(view: TextView) : QMUITouchableSpan(
        view,
        R.attr.app_skin_span_normal_text_color,
        R.attr.app_skin_span_pressed_text_color,
        R.attr.app_skin_span_normal_bg_color,
        R.attr.app_skin_span_pressed_bg_color
    ) {
        override fun onSpanClick(widget: View) {
            ActivityStack.getTopActivity()?.startActivity(Intent(ActivityStack.getTopActivity(), CommonWebviewActivity::class.java)
                .putExtra("url", AppConfig.privacyUrl())
                .putExtra("title", ""))
        }
    }
}
