package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Each method switches to Dispatchers.IO itself, so callers on the main dispatcher suspend here
 * instead of blocking.
 */
class AddPaymentModel : BaseModel() {

    /**
     * 绑定结算卡
     * @param map Map<String, String>
     * @param body RequestBody
     * @return ReturnModel
     */
    suspend fun bindPayment(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            // The map and body are passed to the service unchanged.
            await(service.bindPayment(map, body))
        }
    }

    /**
     * @param map Map<String, String>
     * @param body RequestBody
     * @return ReturnModel
     */
    suspend fun isChangeCitysMCCData(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(service.isChangeCitysMCCData(map, body))
        }
    }

    /**
     * @param map Map<String, String>
     * @param body RequestBody
     * @return ReturnModel
     */
    suspend fun judgeShen(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(service.judgeShen(map, body))
        }
    }

    /**
     * 请求城市列表
     * @param map Map<String, String>
     * @param body RequestBody
     * @return ReturnModel
     */
    suspend fun queryCitys(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(service.queryCitys(map, body))
        }
    }

    /**
     * 请求SN数据
     * @param map Map<String, String>
     * @param body RequestBody
     * @return ReturnModelTwo
     */
    suspend fun querySNData(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        return withContext(Dispatchers.IO) {
            // Unlike the other calls in this class, the SN query goes through await with a
            // second argument of 1 and yields ReturnModelTwo.
            await(service.querySNData(map, body), 1)
        }
    }
}
