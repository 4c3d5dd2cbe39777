/*
 * Sends a cancellation request built by ApiRequestBuilder.pingServer through
 * CancellationResultModel and toasts on success, then sets backResult after a 300 ms delay. On
 * failure it only clears loading and logs the message.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.mine.CancellationResultModel
import app.util.ToastUtil
import kotlinx.coroutines.delay
import okhttp3.RequestBody

class CancellationResultVM (private val model: CancellationResultModel):BaseViewModel(){
    val backResult=MutableLiveData<Boolean>()

    fun cancellation(token: String){
        val map=ApiRequestBuilder.pingServer(token)
        setLoading(true)
        launch({
            model.cancel(map["sign"] as Map<String, String>,map["body"] as RequestBody)
            setLoading(false)
            ToastUtil.log("撤销成功")
            delayBack(300)
        },{
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

    private fun delayBack(time:Long){
        // backResult is set true on both paths, so the back signal fires even if the delay is
        // interrupted.
        launch({
            delay(time)
            backResult.value=true
        },{
            backResult.value=true
        })
    }

}
