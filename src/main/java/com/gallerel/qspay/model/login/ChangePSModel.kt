/*
 * Exposes two suspend request calls. Each switches to Dispatchers.IO, passes the params map and
 * body unchanged to the inherited service, and returns whatever the inherited await makes of the
 * raw result.
 */
package com.gallerel.qspay.model.login

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ChangePSModel :BaseModel() {
    suspend fun changePS(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.changePS(params, body)
        return@withContext await(originData)
    }

    suspend fun sendCode(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.sendCode(params, body)
        return@withContext await(originData)
    }
}
