/*
 * Fetches merchant info through service.queryMerchantInfo on Dispatchers.IO and returns await's
 * result. CTAModel.queryMerchantInfo makes the same call.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class BankCardModel :BaseModel(){
    suspend fun queryMerchantInfo(params: Map<String, String>,body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.queryMerchantInfo(params,body)
        return@withContext await(originData)
    }
}
