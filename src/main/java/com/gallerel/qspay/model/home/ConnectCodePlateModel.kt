/*
 * Groups one query and two connect or cancel requests, each run on Dispatchers.IO through the
 * inherited await; the methods keep no state of their own.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ConnectCodePlateModel : BaseModel() {

    /**
     * Only this method passes 1 as await's second argument, and its declared result is
     * ReturnModelTwo rather than ReturnModel.
     */
    suspend fun queryData(params: Map<String, String>, requestBody: RequestBody): ReturnModelTwo =
        withContext(Dispatchers.IO) {
            await(service.queryData(params, requestBody), 1)
        }

    suspend fun addConnect(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.addConnect(params, requestBody))
        }

    suspend fun cancelConnect(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.cancelConnect(params, requestBody))
        }
}
