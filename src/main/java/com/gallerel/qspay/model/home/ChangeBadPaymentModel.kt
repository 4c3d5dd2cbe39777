package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ChangeBadPaymentModel : BaseModel() {

    suspend fun changeBadPayment(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(service.changeBadPayment(map, body))
        }
    }

    /**
     * 查询SN数据
     * @param map Map<String, String>
     * @param body RequestBody
     * @return ReturnModelTwo
     */
    suspend fun querySNData(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        return withContext(Dispatchers.IO) {
            // Like the SN query in AddPaymentModel, this uses await with 1 and returns
            // ReturnModelTwo, while changeBadPayment uses await.
            await(service.querySNData(map, body), 1)
        }
    }
}
