/*
 * Sends a single setRefundPS request on Dispatchers.IO, suspending the caller until await returns
 * the service result.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SetRefundPSModel:BaseModel() {

    suspend fun setRefundPS(map: Map<String, String>, body: RequestBody)=withContext(Dispatchers.IO){await(service.setRefundPS(map,body))}
}
