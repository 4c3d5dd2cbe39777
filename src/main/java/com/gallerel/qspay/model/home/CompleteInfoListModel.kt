/*
 * Runs the merchant info query on Dispatchers.IO and returns the ReturnModel that the inherited
 * await produces from the service call.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CompleteInfoListModel : BaseModel() {

    suspend fun queryMerchantInfo(params: Map<String, String>, requestBody: RequestBody): ReturnModel =
        withContext(Dispatchers.IO) {
            await(service.queryMerchantInfo(params, requestBody))
        }
}
