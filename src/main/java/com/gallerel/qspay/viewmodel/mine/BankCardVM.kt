/*
 * Loads the merchant record for the organisation key held in the default key-value store and
 * publishes it through merchantInfo. queryInfo builds a signed request, runs the model call inside
 * launch and turns resultData into a MerchantInfoData. The loading flag is cleared on both success
 * and failure.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.model.mine.BankCardModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

class BankCardVM(private val model: BankCardModel) : BaseViewModel() {
    val merchantInfo: MutableLiveData<MerchantInfoData> =
        MutableLiveData<MerchantInfoData>()

    fun queryInfo(token:String) {
        setLoading(true)
        // When no organisation key is stored, an empty string is sent in its place.
        val map = ApiRequestBuilder.queryMerchantByOrg(
            token,
            KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.orgKey()) ?: ""
        )
        launch({
            val queryMerchantInfo = model.queryMerchantInfo(
                map["sign"] as Map<String, String>,
                map["body"] as RequestBody
            )
            // resultData is written back to JSON and parsed again so Gson can map it onto
            // MerchantInfoData.
            val bean = Gson().fromJson(
                JsonUtils.toJson(queryMerchantInfo.resultData),
                MerchantInfoData::class.java
            )
            merchantInfo.value = bean
            setLoading(false)
        }, { throwable ->
            setLoading(false)
            // Failures are only logged, so merchantInfo keeps whatever value it held before.
            ToastUtil.log(throwable.message.toString())
        })
    }
}
