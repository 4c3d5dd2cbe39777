/*
 * Loads the merchant record for the signed-in user and publishes it through merchantInfo.
 * queryInfo reads the stored user-info string, builds a signed request with the token, runs the
 * call through the base class's launch and converts the result into MerchantInfoData, switching
 * the loading state on before and off after.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.model.mine.StoreInfoModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import app.api.AppConfig
import app.api.ApiRequestBuilder
import okhttp3.RequestBody

class StoreInfoVM(private val model: StoreInfoModel) : BaseViewModel() {

    val merchantInfo = MutableLiveData<MerchantInfoData>()

    fun queryInfo(token: String) {
        setLoading(true)
        // A missing stored value becomes an empty string, so the request is still built rather
        // than skipped.
        val userInfo = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.userInfoKey()) ?: ""
        val requestMap = ApiRequestBuilder.queryMerchantByOrg(token, userInfo)
        launch({
            val sign = requestMap["sign"] as Map<String, String>
            val body = requestMap["body"] as RequestBody
            val data = model.queryMerchantInfo(sign, body)
            // resultData is serialized back to JSON so Gson can map whatever structure it holds
            // onto MerchantInfoData.
            val json = JsonUtils.toJson(data.resultData)
            val info = Gson().fromJson(json, MerchantInfoData::class.java)
            merchantInfo.value = info
            setLoading(false)
        }, {
            // The failure path also clears loading so the indicator never stays on; the message is
            // only logged and merchantInfo keeps its previous value.
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
}
