/*
 * Loads WeAlipayAuthenData from the server into authenData, saves a bitmap through the model and
 * reports the outcome in saveResult, and builds text with touchable highlighted spans for a
 * TextView. Each network or save call sets loading first and clears it on both the success and
 * error paths of launch.
 */
package com.gallerel.qspay.viewmodel.home

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.WeAlipayAuthenData
import com.gallerel.qspay.model.home.AuthenModel
import com.google.gson.Gson
import app.util.AppContextHolder
import app.util.JsonUtils
import app.util.ToastUtil
import app.api.ApiRequestBuilder
import app.api.AppConfig
import okhttp3.RequestBody
import com.qmuiteam.qmui.span.QMUITouchableSpan

class AuthenVM(private val model: AuthenModel) : BaseViewModel(){

    val saveResult = MutableLiveData<Boolean>()

    /**
     * Touchable span whose normal and pressed text and background colors come from the four theme
     * attributes. Its click handler is empty, so a tap runs no action.
     */
    class HighlightSpan(view: TextView) :
        QMUITouchableSpan(
            view,
            R.attr.app_skin_span_normal_text_color,
            R.attr.app_skin_span_pressed_text_color,
            R.attr.app_skin_span_normal_bg_color,
            R.attr.app_skin_span_pressed_bg_color
        ) {
        override fun onSpanClick(widget: View) {
        }
    }

    /**
     * 高亮部分文字
     */
    fun highlightText(tv: TextView, text: String, highlight: String): SpannableString {
        val span = SpannableString(text)
        var startIndex = 0
        // Marks every non-overlapping match from left to right. With text "abab" and highlight
        // "ab", it marks 0..2 and then 2..4, and indexOf from 4 returns -1, which ends the loop.
        // With "aaa" and "aa", only 0..2 is marked.
        while (true) {
            startIndex = text.indexOf(highlight, startIndex, ignoreCase = false)
            if (startIndex > -1) {
                val endIndex = startIndex + highlight.length
                // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at a match's start joins the
                // span, while text inserted at its end does not.
                span.setSpan(
                    HighlightSpan(tv),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                startIndex = endIndex
            } else {
                break
            }
        }
        return span
    }

    val authenData = MutableLiveData<WeAlipayAuthenData>()

    fun loadAuthenData(token:String,applyType:String){
        setLoading(true)
        // A missing stored sign key becomes an empty string instead of null before the request is
        // built.
        val signKey =KvStore.getOrCreateInstance().getDefaultStore()
            .decodeString(AppConfig.signKey()).orEmpty()
        val map = ApiRequestBuilder.applyMerchantType(token,signKey,applyType )
        launch({
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody
            val two = model.authen(sign,body)
            // resultData is turned back into JSON text and re-parsed by Gson, so observers receive
            // a typed WeAlipayAuthenData.
            val mapType = JsonUtils.toJson(two.resultData)
            val data = Gson().fromJson(mapType, WeAlipayAuthenData::class.java)

            authenData.value = data
            setLoading(false)
        },{
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }


    fun saveBitmap(bitmap: Bitmap){
        setLoading(true)
        launch({
            // The context comes from AppContextHolder, not from the caller.
            val appContext = AppContextHolder.context
            model.savePhoto(appContext,bitmap)
            saveResult.value = true
            setLoading(false)
        },{
            // Observers get false on any failure, so a failed save can be told apart from no save
            // yet, which leaves no value.
            saveResult.value = false
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }


}
