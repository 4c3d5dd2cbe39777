/*
 * Each query builds a signed request with ApiRequestBuilder, sends its sign map and body through
 * HomeModel.queryDayData inside BaseViewModel.launch, parses the response data with Gson and
 * publishes the bean to a LiveData field. Trade summaries go to tradeList, the transaction page to
 * ledgerData and merchant details to merchantInfo. The second block given to launch copies the
 * error's message to errorMessage for the first two queries. The queries share only these fields,
 * so any call order works, and each new response replaces the field's earlier value.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.HomeLedgerData
import com.gallerel.qspay.beans.HomeMerchantInfoData
import com.gallerel.qspay.beans.HomeTradeData
import com.gallerel.qspay.model.home.HomeModel
import com.google.gson.Gson
import okhttp3.RequestBody
import app.util.ParameterizedTypeImpl

class HomeVM(private val model: HomeModel) : BaseViewModel() {

    val ledgerData = MutableLiveData<HomeLedgerData>()
    val tradeList= MutableLiveData<List<HomeTradeData>>()
    val errorMessage = MutableLiveData<String>()
    val merchantInfo = MutableLiveData<HomeMerchantInfoData>()

    fun queryDayData(token:String,currentPage:String,pageSize:String) {
        val map =
            ApiRequestBuilder.queryMerTransSummary(token=token, startDate = "",currentPage=currentPage,pageSize=pageSize)
        launch({
            val signMap = map["sign"] as Map<String, String>
            val bodyMap = map["body"] as RequestBody
            // The new local shadows the constructor property, so this initializer still calls
            // HomeModel, but from here on model is the response.
            val model =
                model.queryDayData(map = signMap, body = bodyMap)
            // The template turns data into text for Gson to reparse into a typed bean, so that
            // text must be JSON.
            val str = "${model.data}"
            // Parse the response data as a list of HomeTradeData
            val bean: List<HomeTradeData> =
                Gson().fromJson(str, ParameterizedTypeImpl(HomeTradeData::class.java))
            tradeList.value = bean
        },{
            errorMessage.value = it.message
        })
    }

    fun queryLedgerData(token:String,currentPage:String,pageSize:String) {
        val map =
            ApiRequestBuilder.queryTransListByPage(token=token,currentPage=currentPage,pageSize=pageSize)
        launch({
            val signMap = map["sign"] as Map<String, String>
            val bodyMap = map["body"] as RequestBody
            val model =
                model.queryDayData(map = signMap, body = bodyMap)
            val str = "${model.data}"
            val bean: HomeLedgerData? =
                Gson().fromJson(str, HomeLedgerData::class.java)
            ledgerData.value = bean
        },{
            errorMessage.value = it.message
        })
    }

    fun queryMerchantInfo(token:String) {
        val map =
            ApiRequestBuilder.queryLocalMerchantInfo(token=token)
        launch({
            val signMap = map["sign"] as Map<String, String>
            val bodyMap = map["body"] as RequestBody
            val model =
                model.queryDayData(map = signMap, body = bodyMap)
            val str = "${model.data}"
            val bean: HomeMerchantInfoData? =
                Gson().fromJson(str, HomeMerchantInfoData::class.java)
            merchantInfo.value = bean
        },{

        })
    }
}
