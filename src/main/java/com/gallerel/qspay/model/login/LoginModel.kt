/*
 * Runs the login request on Dispatchers.IO, passes params and body straight to service.login, and
 * returns the result of await on its raw response.
 */
package com.gallerel.qspay.model.login

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class LoginModel :BaseModel() {
    suspend fun login(params: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO){
        val originData = service.login(params, body)
        return@withContext await(originData)
    }
}
