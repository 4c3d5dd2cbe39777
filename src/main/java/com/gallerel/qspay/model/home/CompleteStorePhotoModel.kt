/*
 * Provides two IO-dispatched calls, each returning a ReturnModel from the inherited await, with no
 * shared state between them.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CompleteStorePhotoModel : BaseModel() {

    suspend fun getOssParams(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.getOssParams(params, requestBody))
        }

    /**
     * Despite the name, this goes to service.updatePhotoInfo, not the service.updateInfo endpoint
     * that CompleteIdCardModel calls.
     */
    suspend fun updateInfo(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.updatePhotoInfo(params, requestBody))
        }
}
