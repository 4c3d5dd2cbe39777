/*
 * Loads the unsettled settlement summary for a token and exposes the result or the error text as
 * LiveData. The request map is built before launch, and its sign and body entries are unpacked
 * inside it. The model call's data is converted with Gson into UnsettlementInfoData for observers.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.UnsettlementInfoData
import com.gallerel.qspay.model.mine.MineModel
import com.google.gson.Gson
import okhttp3.RequestBody

class MineVM(private val model : MineModel): BaseViewModel() {
    /**
     * Both fields are var, so reassigning them detaches any observers already attached to the old
     * instance.
     */
    var unsettlementInfo = MutableLiveData<UnsettlementInfoData>()
    var errorMessage = MutableLiveData<String>()

    fun queryData(token: String){
        val bodyMap=ApiRequestBuilder.querySettleFlowSummary(token)

        launch({
            val sign = bodyMap["sign"] as MutableMap<String,String>
            val body = bodyMap["body"] as RequestBody
            // The result's data is turned into text and parsed again into the typed summary bean.
            val returnModel = model.queryData(sign, body)
            val data = returnModel.data.toString()
            val resultData = Gson().fromJson<UnsettlementInfoData>(data, UnsettlementInfoData::class.java)
            unsettlementInfo.value = resultData
        }, {
            // A null message is stored as null, so observers may receive null here.
            errorMessage.value = it.message
        })
    }
}
