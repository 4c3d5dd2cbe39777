/*
 * Groups four suspend requests. Each runs on Dispatchers.IO and forwards params and body unchanged
 * to the service method of the same name.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CTAModel:BaseModel() {
    suspend fun queryData(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.queryData(params,body)
        // This call and mergePayout pass 1 as a second argument to await, while queryMerchantInfo
        // and changeSettleType use the one-argument form. CTARecordModel.queryData matches this
        // call.
        return@withContext await(originData,1)
    }

    suspend fun queryMerchantInfo(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.queryMerchantInfo(params,body)
        return@withContext await(originData)
    }

    suspend fun changeSettleType(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.changeSettleType(params, body)
        return@withContext await(originData)
    }

    suspend fun mergePayout(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.mergePayout(params, body)
        return@withContext await(originData,1)
    }
}
