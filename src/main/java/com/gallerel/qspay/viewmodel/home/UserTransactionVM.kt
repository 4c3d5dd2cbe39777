/*
 * Fetches one page of the user's transactions, optionally filtered by date range and state, and
 * publishes the list through listLiveData. getList signs the filter with ApiRequestBuilder and
 * passes the "sign" headers and "body" to the model. It parses the response data with Gson into
 * TransactionListData and posts its transDataList.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.beans.TransData
import com.gallerel.qspay.beans.TransactionListData
import com.gallerel.qspay.model.home.UserTransactionModel
import com.google.gson.Gson
import app.util.ToastUtil
import okhttp3.RequestBody

class UserTransactionVM(private val model: UserTransactionModel) : BaseViewModel() {

    /**
     * Receives an empty list on failure, so observers get a value on both paths.
     */
    var listLiveData = MutableLiveData<List<TransData>>()


    fun getList(token: String,
                startDate: String?,
                endDate: String?,
                transState: String?,
                currentPage: String,
                pageSize: String) {

        // setLoading is not called on either path of this request.
        val signBodyMap = ApiRequestBuilder.queryTransListByFilter(
                token = token,
                startDate = startDate,
                endDate = endDate,
                transState = transState,
                currentPage = currentPage,
                pageSize = pageSize)

        launch({
            @Suppress("UNCHECKED_CAST")
            val heads = signBodyMap["sign"] as Map<String, String>
            val body = signBodyMap["body"] as RequestBody
            val returnModel: ReturnModelTwo = model.getList(heads, body)

            val dataListStr = returnModel.data.toString()

            val dataBean = Gson().fromJson(dataListStr, TransactionListData::class.java)

            listLiveData.value = dataBean.transDataList

        }, { e ->
            listLiveData.value = listOf()
            ToastUtil.log(e.message.toString())
        })

    }
}
