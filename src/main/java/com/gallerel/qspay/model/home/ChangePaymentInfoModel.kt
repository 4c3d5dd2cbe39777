/*
 * Wraps the settlement-card change request: changePayment runs service.changePayment on the IO
 * dispatcher and returns the ReturnModel produced by BaseModel's await.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ChangePaymentInfoModel : BaseModel() {

    /**
     * 换结算卡
     * @param map Map<String, String>
     * @param body RequestBody
     * @return ReturnModel
     */
    suspend fun changePayment(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(service.changePayment(map, body))
        }
    }
}
