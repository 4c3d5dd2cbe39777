/*
 * Runs one query on Dispatchers.IO through the shared requestData service call, awaiting it with
 * the extra argument 1.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class RefundConnectTransModel:BaseModel() {

    suspend fun queryData(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) {await(service.requestData(map,body),1)}
}
