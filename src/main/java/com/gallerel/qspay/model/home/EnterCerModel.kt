/*
 * Sends one request with the given query map and body on Dispatchers.IO, returning the ReturnModel
 * from the inherited await.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class EnterCerModel : BaseModel() {

    suspend fun getData(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.getData(params, requestBody))
        }
}
