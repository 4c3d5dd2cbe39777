/*
 * Runs service.queryData on Dispatchers.IO and returns await(originData, 1), the same call that
 * CTAModel.queryData makes. The caller suspends until the IO block finishes.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CTARecordModel : BaseModel() {
    suspend fun queryData(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.queryData(params,body)
        return@withContext await(originData,1)
    }
}
