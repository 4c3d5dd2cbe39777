/*
 * Fetches the merchant's rate list and exposes it as LiveData, with the loading flag set around
 * the request. Gson cannot see the element type through List<RateData> alone, so
 * ParameterizedTypeImpl supplies it.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.RateData
import com.gallerel.qspay.model.mine.RateModel
import com.google.gson.Gson
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import okhttp3.RequestBody

class RateVM(private val model : RateModel) : BaseViewModel(){
    val rateList = MutableLiveData<List<RateData>>()
    fun queryInfo(token: String){
        // The flag is raised before launch and cleared on both the success and failure paths.
        setLoading(true)
        val bodyMap=ApiRequestBuilder.queryAppMerchantRate(token)
        launch({
            val sign = bodyMap["sign"] as Map<String,String>
            val body = bodyMap["body"] as RequestBody
            val returnModel = model.queryMerchantInfo(sign, body)
            val data = returnModel.data.toString()
            val resultData = Gson().fromJson<List<RateData>>(data, ParameterizedTypeImpl(RateData::class.java))
            rateList.value = resultData
            setLoading(false)
        }, {
            setLoading(false)
            // toString turns a null message into the text "null" rather than throwing.
            ToastUtil.log(it.message.toString())
        })
    }
}
