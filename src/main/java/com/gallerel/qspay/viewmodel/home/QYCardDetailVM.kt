/*
 * Fetches the quota limits of the signed card and publishes them as a list through cardQuotas.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.SignCardQuotaData
import com.gallerel.qspay.model.home.QYCardDetailModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import okhttp3.RequestBody

/**
 * @description 功能描述：签约卡详情 - ViewModel
 */
class QYCardDetailVM(private val model: QYCardDetailModel) : BaseViewModel() {
    
    /** 限额数据 */
    var cardQuotas = MutableLiveData<List<SignCardQuotaData>>()

    fun getData(token: String) {
        setLoading(true)
        val map = ApiRequestBuilder.querySignCardQuota(token)
        launch(
            {
                val result = model.getData(
                    map["sign"] as Map<String, String>,
                    map["body"] as RequestBody
                )
                // Unlike the other requests, this reads resultData, re-serializes it with
                // JsonUtils, and then parses it again.
                val listString = JsonUtils.toJson(result.resultData)
                // Because the result is assigned to a List of SignCardQuotaData, the type passed
                // to Gson has to describe that list, not a single bean.
                val list: List<SignCardQuotaData> = Gson().fromJson(
                    listString,
                    ParameterizedTypeImpl(SignCardQuotaData::class.java)
                )
                setLoading(false)
                cardQuotas.value = list
            },
            {
                setLoading(false)
                // A failed request only logs the message, so cardQuotas keeps its previous list.
                ToastUtil.log(it.message.toString())
            }
        )
    }
}
