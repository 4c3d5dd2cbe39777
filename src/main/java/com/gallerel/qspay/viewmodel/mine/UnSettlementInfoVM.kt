/*
 * Fetches settlement data for a merchant: an unsettled summary, a paged list of settlement
 * batches, and the detail rows of one batch. Each query builds a signed request through
 * ApiRequestBuilder, sends it with the same model.queryData call, parses the string form of
 * data.data with Gson, and posts the result to its own LiveData. Failures from all three share
 * errorMessage, so that value alone does not show which query failed. The queries hold no state
 * between calls and can run in any order.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.SettlementRecordData
import com.gallerel.qspay.beans.SettlementRecordDetailData
import com.gallerel.qspay.beans.UnsettlementInfoData
import com.gallerel.qspay.model.mine.UnSettlementInfoModel
import com.google.gson.Gson
import app.util.ParameterizedTypeImpl
import app.api.ApiRequestBuilder
import okhttp3.RequestBody

class UnSettlementInfoVM(private val model: UnSettlementInfoModel) : BaseViewModel() {
    /**
     * These are var, so assigning a new MutableLiveData would leave observers attached to the old
     * instance without updates.
     */
    var unsettlementInfo = MutableLiveData<UnsettlementInfoData>()
    var settlementRecords = MutableLiveData<List<SettlementRecordData>>()
    var settlementRecordDetails = MutableLiveData<List<SettlementRecordDetailData>>()
    var errorMessage = MutableLiveData<String>()
    fun queryData(token: String) {
        val requestMap = ApiRequestBuilder.querySettleFlowSummary(token)
        launch({
            val sign = requestMap["sign"] as Map<String, String>
            val body = requestMap["body"] as RequestBody
            val data = model.queryData(sign, body)
            // Gson parses whatever text toString of data.data produces, so that text must be JSON
            // for the parse to succeed.
            val json = data.data.toString()
            val info = Gson().fromJson(json, UnsettlementInfoData::class.java)
            unsettlementInfo.value = info
        }, {
            errorMessage.value = it.message
        })
    }

    /**
     * Paging is not tracked here; the caller passes the page number and size as strings for every
     * request.
     */
    fun queryRecordData(token: String, currentPage: String, pageSize: String) {
        val requestMap = ApiRequestBuilder.queryBatchDrawListByMerchant(token, currentPage, pageSize)
        launch({
            val sign = requestMap["sign"] as Map<String, String>
            val body = requestMap["body"] as RequestBody
            val data = model.queryData(sign, body)
            val json = data.data.toString()
            val result: List<SettlementRecordData> =
                Gson().fromJson<List<SettlementRecordData>>(json, ParameterizedTypeImpl(SettlementRecordData::class.java))
            // Each call replaces the list instead of appending, so loading page 2 overwrites page
            // 1 for observers.
            settlementRecords.value = result
        }, {
            errorMessage.value = it.message
        })
    }

    /**
     * settleBatchId picks the batch whose detail rows are loaded, for example one chosen from
     * settlementRecords.
     */
    fun queryRecordDetailData(token: String, settleBatchId: String) {
        val requestMap = ApiRequestBuilder.queryBatchDrawDetailByMerchant(token, settleBatchId)
        launch({
            val sign = requestMap["sign"] as Map<String, String>
            val body = requestMap["body"] as RequestBody
            val data = model.queryData(sign, body)
            val json = data.data.toString()
            val result: List<SettlementRecordDetailData> =
                Gson().fromJson<List<SettlementRecordDetailData>>(
                    json,
                    ParameterizedTypeImpl(SettlementRecordDetailData::class.java)
                )
            settlementRecordDetails.value = result
        }, {
            errorMessage.value = it.message
        })
    }
}
