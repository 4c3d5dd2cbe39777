/*
 * Replaces a terminal's serial number and queries QR2SNData for a code, both through
 * ChangeBadPaymentModel inside launch. A successful replacement sets successFlag to true, and a
 * successful query posts the parsed result to qrData. Failures only clear loading and log the
 * error message, so neither LiveData value changes.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.QR2SNData
import com.gallerel.qspay.model.home.ChangeBadPaymentModel
import com.google.gson.Gson
import app.util.ToastUtil
import app.api.ApiRequestBuilder
import okhttp3.RequestBody

class ChangeBadPaymentVM(private val model: ChangeBadPaymentModel) : BaseViewModel(){


    var qrData = MutableLiveData<QR2SNData>()
    fun changeBadPayment(token:String,terminalCode:String,newSn:String) {
        setLoading(true)
        val map = ApiRequestBuilder.replaceTerminalSn(token,terminalCode,newSn )
        launch({
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody

            // The response is ignored; reaching the next line without an error counts as success.
            model.changeBadPayment(sign,body)
            setLoading(false)
            ToastUtil.log("更换成功")
            successFlag.value = true
        },{
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

    fun queryData(token:String,snCode:String){
        setLoading(true)
        val map = ApiRequestBuilder.querySnByQrCode(token,snCode )
        launch({
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody

            val two = model.querySNData(sign,body)
            // data is turned into a string and parsed by Gson, so that string has to be JSON
            // matching QR2SNData.
            val mapType = two.data.toString()
            val data = Gson().fromJson(mapType, QR2SNData::class.java)

            setLoading(false)
            qrData.value = data
        },{
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

    val successFlag = MutableLiveData<Boolean>()



}
