/*
 * Drives a screen that lists pending batch-draw entries, merges chosen pay orders, switches the
 * settle type and loads merchant details. Each method asks ApiRequestBuilder for a map and passes
 * its "sign" and "body" entries to CTAModel inside launch. It then publishes the outcome on a
 * LiveData field for observers. Only the settle and merge calls toggle loading, and they report
 * true or false rather than data.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import com.alibaba.fastjson.JSONArray
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.CTATestBean
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.model.mine.CTAModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import okhttp3.RequestBody

class CTAVM (private val model : CTAModel):BaseViewModel(){
    val testBeans = MutableLiveData<List<CTATestBean>>()

    val mergeResult=MutableLiveData<Boolean>()

    val settleResult=MutableLiveData<Boolean>()

    val queryError=MutableLiveData<Boolean>()

    val merchantInfo=MutableLiveData<MerchantInfoData>()

    fun changeSettleType(token:String,settleType:String){
        val map=ApiRequestBuilder.updateSettleType(token,settleType)
        setLoading(true)
        launch({
            model.changeSettleType(map["sign"] as Map<String, String>,map["body"] as RequestBody)
            // Loading is cleared in both branches, so the indicator ends whether the call succeeds
            // or throws.
            setLoading(false)
            settleResult.value=true
        },{
            setLoading(false)
            settleResult.value=false
            ToastUtil.log(it.message.toString())
        })
    }

    fun getList(token:String){
        val map=ApiRequestBuilder.queryWaitForBatchDrawList(token)
        launch({
            val result=model.queryData(map["sign"] as Map<String, String>,map["body"] as RequestBody)
            // Passing a parameterized type lets Gson build CTATestBean elements instead of generic
            // maps.
            val list=Gson().fromJson<List<CTATestBean>>(result.data.toString(), ParameterizedTypeImpl(CTATestBean::class.java))
            testBeans.value=list
        },{
            // Any other message is only logged, and testBeans keeps its previous value.
            when(it.message){
                // an empty result is reported as this error
                "custom_query_empty"->{
                    testBeans.value= emptyList()
                }
                else->ToastUtil.log(it.message)
            }
        })
    }

    fun mergePayout(token: String,payOrderIdList:JSONArray){
        setLoading(true)
        val map=ApiRequestBuilder.queryPayOrdersByIds(token,payOrderIdList)
        launch({
            model.mergePayout(map["sign"] as Map<String, String>,map["body"] as RequestBody)
            setLoading(false)
            mergeResult.value=true
        },{
            setLoading(false)
            ToastUtil.log(it.message)
            mergeResult.value=false
        })
    }

    fun queryInfo(token: String){
        // A missing org key becomes an empty string, and the query is still sent with it.
        val orgId=KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.orgKey()) ?: ""
        val map=ApiRequestBuilder.queryMerchantByOrg(token,orgId)
        launch({
            val result=model.queryMerchantInfo(map["sign"] as Map<String, String>,map["body"] as RequestBody)
            // resultData is serialised back to JSON so Gson can map it onto MerchantInfoData.
            merchantInfo.value= Gson().fromJson(JsonUtils.toJson(result.resultData),MerchantInfoData::class.java)
        },{
            // queryError is only ever set true here, and merchantInfo keeps its old value on
            // failure.
            queryError.value=true
            ToastUtil.log(it.message)
        })
    }
}
