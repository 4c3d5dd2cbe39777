/*
 * Fetches merchant details for the organisation id stored on the device and exposes them as
 * MerchantInfoData LiveData. The id is read before launch, and the reply's resultData is
 * serialized with JsonUtils, then parsed with Gson. The loading flag is cleared on both paths.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.model.mine.RealNameShowModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import app.api.AppConfig
import okhttp3.RequestBody

class RealNameShowVM(private val model : RealNameShowModel): BaseViewModel(){
    val merchantInfo = MutableLiveData<MerchantInfoData>()
    fun queryInfo(token: String){
        setLoading(true)
        // If no value is stored under AppConfig.orgKey(), the request is still sent with an empty
        // string as the id.
        val userId = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.orgKey())?: ""
        val bodyMap=ApiRequestBuilder.queryMerchantByOrg(token,userId)
        launch({
            val sign = bodyMap["sign"] as Map<String,String>
            val body = bodyMap["body"] as RequestBody
            val returnModel = model.queryMerchantInfo(sign, body)
            val data = JsonUtils.toJson(returnModel.resultData)
            val merchantInfoData = Gson().fromJson<MerchantInfoData>(data, MerchantInfoData::class.java)
            merchantInfo.value = merchantInfoData
            setLoading(false)
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
}
