/*
 * Fetches the signed-receipt details of one purchase order, identified by payOrderId, and
 * publishes the parsed PurchaseOrderData through orderData.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.PurchaseOrderData
import com.gallerel.qspay.model.home.PurchaseOrderModel
import com.google.gson.Gson
import app.util.ToastUtil
import okhttp3.RequestBody

/**
 * @description 功能描述：支付订单 - ViewModel
 */
class PurchaseOrderVM(private val model: PurchaseOrderModel) : BaseViewModel() {

    /** 订单数据 */
    val orderData = MutableLiveData<PurchaseOrderData>()

    fun getData(token: String, payOrderId: String) {
        setLoading(true)
        val map = ApiRequestBuilder.querySignReceipt(token, payOrderId)
        launch(
            {
                val result = model.getResult(
                    map["sign"] as Map<String, String>,
                    map["body"] as RequestBody
                )
                // The payload is serialized to a string and parsed again by Gson into the order
                // bean.
                val data = Gson().fromJson(
                    result.data.toString(),
                    PurchaseOrderData::class.java
                )
                // Here the data is published before loading is cleared.
                orderData.value = data
                setLoading(false)
            },
            {
                setLoading(false)
                // On failure the message is only logged, and orderData keeps whatever value it
                // held before.
                ToastUtil.log(it.message.toString())
            }
        )
    }
}
