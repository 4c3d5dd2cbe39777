/*
 * Loads the transactions linked to a refund for one pay order and publishes them through
 * transList. queryData builds a signed request, and launch runs the model call; the response data
 * is then parsed from JSON into a list. Success and failure both clear the loading flag, and
 * failure publishes an empty list so observers still get a value.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.RefundConnectTransData
import com.gallerel.qspay.model.mine.RefundConnectTransModel
import app.util.ParameterizedTypeImpl
import com.google.gson.Gson
import app.util.ToastUtil
import okhttp3.RequestBody

class RefundConnectTransVM(private val model: RefundConnectTransModel):BaseViewModel() {
    val transList = MutableLiveData<List<RefundConnectTransData>>()
    fun queryData(token:String,payOrderId:String){
        setLoading(true)
        val inputMap = ApiRequestBuilder.queryRefundInfo(token, payOrderId)
        launch(
            {
                val bean =
                    model.queryData(inputMap["sign"] as Map<String, String>, inputMap["body"] as RequestBody)
                // bean.data is turned back into a JSON string with toString and parsed again by
                // Gson, with RefundConnectTransData as the element type.
                val list: List<RefundConnectTransData> = Gson().fromJson(bean.data.toString(), ParameterizedTypeImpl(RefundConnectTransData::class.java))
                setLoading(false)
                transList.value = list
            },
            {
                setLoading(false)
                // An empty list replaces any earlier result, so a failed query shows nothing
                // rather than the last order's transactions.
                transList.value = emptyList()

                ToastUtil.log(it.message)
            })
    }

}
