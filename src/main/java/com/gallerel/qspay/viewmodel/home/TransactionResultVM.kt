/*
 * Loads the details of one payment order and publishes them through detailLiveData. getData signs
 * the token and payOrderId with ApiRequestBuilder and hands the "sign" headers and "body" to the
 * model. It then parses the string form of the returned data with Gson into a
 * TransactionDetailData.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.beans.TransactionDetailData
import com.gallerel.qspay.model.home.TransactionResultModel
import com.google.gson.Gson
import app.util.ToastUtil
import okhttp3.RequestBody

class TransactionResultVM(private val model: TransactionResultModel) : BaseViewModel() {

    val detailLiveData = MutableLiveData<TransactionDetailData>()


    fun getData(token: String,
                payOrderId: String) {
        setLoading(true)
        val signBodyMap = ApiRequestBuilder.queryTransDetail(token, payOrderId)

        launch({
            @Suppress("UNCHECKED_CAST")
            val heads = signBodyMap["sign"] as Map<String, String>
            val body = signBodyMap["body"] as RequestBody
            val returnModel: ReturnModelTwo = model.getResult(heads, body)

            // Gson parses this string form of data, so the parse relies on toString returning JSON
            // text.
            val dataListStr = returnModel.data.toString()

            val dataBean = Gson().fromJson(dataListStr, TransactionDetailData::class.java)
            detailLiveData.value = dataBean
            setLoading(false)
        }, { e ->
            setLoading(false)
            // On failure detailLiveData keeps its previous value; only loading is cleared and the
            // message is logged.
            ToastUtil.log(e.message.toString())
        })

    }

}
