/*
 * Each query builds a signed request with ApiRequestBuilder, passes its sign map and body to
 * LedgerModel.queryDayData inside BaseViewModel.launch, parses the response data with Gson and
 * publishes the result to tradeList or ledgerData. The second block given to launch copies the
 * error's message to errorMessage. The caller supplies the start date for the summary query, and
 * both dates plus a summary flag for the ledger query.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.HomeLedgerData
import com.gallerel.qspay.beans.HomeTradeData
import com.gallerel.qspay.model.home.LedgerModel
import com.google.gson.Gson
import okhttp3.RequestBody
import app.util.ParameterizedTypeImpl

class LedgerVM(private val model: LedgerModel) : BaseViewModel() {
    val tradeList= MutableLiveData<List<HomeTradeData>>()
    val errorMessage = MutableLiveData<String>()
    val ledgerData = MutableLiveData<HomeLedgerData>()

    fun queryDayData(token:String,startDate:String,currentPage:String,pageSize:String) {
        val map =
            ApiRequestBuilder.queryMerTransSummary(token=token, startDate = startDate,currentPage=currentPage,pageSize=pageSize)
        launch({
            val signMap = map["sign"] as Map<String, String>
            val bodyMap = map["body"] as RequestBody
            // This local shadows the constructor property; the initializer still refers to
            // LedgerModel.
            val model =
                model.queryDayData(map = signMap, body = bodyMap)
            val str = "${model.data}"
            // Parse the response data as a list of HomeTradeData
            val bean: List<HomeTradeData> =
                Gson().fromJson(str, ParameterizedTypeImpl(HomeTradeData::class.java))
            tradeList.value = bean
        },{
            errorMessage.value = it.message
        })
    }

    /**
     * flag is forwarded as querySummarize, and the dates and paging values go into the request as
     * given.
     */
    fun queryLedgerData(token:String,currentPage:String,pageSize:String, startDate:String, endDate:String, flag:Boolean) {
        val map =
            ApiRequestBuilder.queryTransListByDate(token=token,currentPage=currentPage,pageSize=pageSize,startDate=startDate,endDate=endDate,querySummarize=flag)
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
}
