/*
 * Fetches merchant query data for a token and publishes it on dataLiveData. getData builds a
 * signed request, passes a success block and an error block to launch, and turns the model's
 * resultData into a BizMerchantQueryData.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.BizMerchantQueryData
import com.gallerel.qspay.model.home.EnterCerModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

/**
 * 商户信息查询 ViewModel
 */
class EnterCerVM(private val model: EnterCerModel) : BaseViewModel() {

    val dataLiveData = MutableLiveData<BizMerchantQueryData>()

    fun getData(token: String) {
        setLoading(true)
        val map = ApiRequestBuilder.queryMerchantCode(token) // 商户信息查询
        launch({
            // The request map carries the signature headers under "sign" and the request body
            // under "body".
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody
            val backModel = model.getData(sign, body)
            // resultData is serialized to JSON and parsed again so that its untyped shape becomes
            // a BizMerchantQueryData.
            val json = JsonUtils.toJson(backModel.resultData)
            val data = Gson().fromJson(json, BizMerchantQueryData::class.java)

            setLoading(false)
            dataLiveData.value = data
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

}
