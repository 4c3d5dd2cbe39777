/*
 * Loads the merchant record for the organisation number kept in the key-value store and publishes
 * the parsed bean to merchantInfo.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.model.home.CompleteInfoListModel
import com.google.gson.Gson
import app.util.JsonUtils
import okhttp3.RequestBody

class CompleteInfoListVM(private val model: CompleteInfoListModel) : BaseViewModel(){
    val merchantInfo = MutableLiveData<MerchantInfoData>()

    fun queryInfo(token : String) {
        // When no number is stored under AppConfig.orgKey(), an empty string is sent instead of
        // skipping the request.
        val orgNumber = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.orgKey()) ?: ""
        val request = ApiRequestBuilder.queryMerchantByOrg(
            token, orgNumber
        )

        // On failure merchantInfo keeps its previous value, so observers receive no signal at all.
        launch(block = {
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody

            val r = model.queryMerchantInfo(sign, body)
            val json = JsonUtils.toJson(r.resultData)
            val data = Gson().fromJson(json, MerchantInfoData::class.java)

            merchantInfo.value = data
        },error = {
            // errors are ignored
        })
    }
}
