/*
 * Extends BaseModelTwo rather than BaseModel, so service and await here come from that base;
 * getResult awaits service.getResult on Dispatchers.IO and returns ReturnModelTwo.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModelTwo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class PurchaseOrderModel: BaseModelTwo() {
    suspend fun getResult(params: Map<String, String>, body: RequestBody): ReturnModelTwo {
        return withContext(Dispatchers.IO) {
            await(service.getResult(params, body))
        }
    }
}
