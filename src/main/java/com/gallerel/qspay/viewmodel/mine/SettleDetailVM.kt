/*
 * Loads the draw details of one settlement batch: fetchList sends a signed request through
 * SettleDetailModel, parses the returned data as a list of SettleDetailBean and publishes it on
 * listData, turning the loading indicator off on either outcome.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.SettleDetailBean
import com.gallerel.qspay.model.mine.SettleDetailModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import okhttp3.RequestBody

class SettleDetailVM(private val settleDetailModel: SettleDetailModel) : BaseViewModel() {

    var listData = MutableLiveData<List<SettleDetailBean>>()

    fun fetchList(token: String, settleBatchId: String) {
        setLoading(true)
        val request =
            ApiRequestBuilder.queryBatchDrawDetail(token, settleBatchId)
        launch({
            val returnData = settleDetailModel.queryData(
                request["sign"] as Map<String, String>,
                request["body"] as RequestBody
            ).data.toString()

            // The data field is stringified and parsed with a ParameterizedTypeImpl built from
            // SettleDetailBean, giving Gson the generic element type that a class literal alone
            // cannot carry.
            val fromJson: List<SettleDetailBean> = Gson().fromJson(returnData,
                ParameterizedTypeImpl(
                    SettleDetailBean::class.java
                )
            )
            setLoading(false)
            listData.value = fromJson
        }, {
            setLoading(false)
            // An empty query result is reported as an error; show an empty list instead
            if (it.message == "custom_query_empty") {
                listData.value = emptyList()
            } else {
                // Any other failure leaves listData unchanged and only logs the message.
                ToastUtil.log(it.message)
            }
        })
    }
}
