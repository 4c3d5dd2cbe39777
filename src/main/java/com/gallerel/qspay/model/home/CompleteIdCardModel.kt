/*
 * Wraps three backend calls that each take a query map plus request body, switches every call onto
 * Dispatchers.IO and returns the ReturnModel produced by the inherited await; the methods share no
 * state and need no call order.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CompleteIdCardModel : BaseModel() {

    /**
     * The caller's coroutine suspends rather than blocking its thread while the request runs on
     * the IO pool.
     */
    suspend fun getOssParams(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.getOssParams(params, requestBody))
        }

    suspend fun ocrIDCard(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.ocrIDCard(params, requestBody))
        }

    suspend fun updateInfo(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.updateInfo(params, requestBody))
        }
}
