/*
 * Fetches card detail data by passing the caller's params and body to service.getQYCardData and
 * awaiting that call on the IO dispatcher.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class QYCardDetailModel:BaseModel() {
    /**
     * 获取卡详情数据
     */
    suspend fun getData(params: Map<String,String>,
                        body: RequestBody
    ): ReturnModel {
        // withContext suspends the caller until the block finishes and returns its last
        // expression, the awaited ReturnModel.
        return withContext(Dispatchers.IO){
            val call = service.getQYCardData(params,body)
            await(call)
        }
    }
}
