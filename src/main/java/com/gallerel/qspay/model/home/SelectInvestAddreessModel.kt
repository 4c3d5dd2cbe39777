/*
 * Submits the chosen region through service.changeAddress, running and awaiting the request on the
 * IO dispatcher.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SelectInvestAddreessModel:BaseModel() {
    /**
     * 选取区域id
     */
    suspend fun changeAddress(params: Map<String,String>,
                              body: RequestBody
    ): ReturnModel {
        // The caller's params and body are forwarded unchanged, and the awaited ReturnModel
        // becomes the value of withContext.
        return withContext(Dispatchers.IO){
            val call = service.changeAddress(params,body)
            await(call)
        }
    }
}
