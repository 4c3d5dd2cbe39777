/*
 * Follows the same shape as ChangePSModel, but the password change goes through
 * service.changePSPhone. Both functions run on Dispatchers.IO, and the caller suspends until the
 * inherited await returns the result.
 */
package com.gallerel.qspay.model.login

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class UnPhoneChangePSModel :BaseModel() {
    suspend fun changePSPhone(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.changePSPhone(params, body)
        return@withContext await(originData)
    }

    suspend fun sendCode(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.sendCode(params, body)
        return@withContext await(originData)
    }
}
