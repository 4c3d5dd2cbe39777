/*
 * Sends a terminal name update for a serial code through ChangePaymentInfoModel inside launch. On
 * success it clears loading, logs a message and sets successFlag to true. On failure it clears
 * loading and logs the error, leaving successFlag unset.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.home.ChangePaymentInfoModel
import app.util.ToastUtil
import app.api.ApiRequestBuilder
import okhttp3.RequestBody

class ChangePaymentInfoVM(private val model: ChangePaymentInfoModel) : BaseViewModel(){

    fun changePayment(token:String,snCode:String,terminalName:String) {
        setLoading(true)
        val map = ApiRequestBuilder.updateTerminalName(token,snCode,terminalName )
        launch({
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody

            // Only completion without an error matters here; the response is not read.
            model.changePayment(sign,body)
            setLoading(false)
            ToastUtil.log("修改成功")
            successFlag.value = true
        },{
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

    val successFlag = MutableLiveData<Boolean>()



}
