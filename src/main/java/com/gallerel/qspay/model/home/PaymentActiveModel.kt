package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 收款页面
 */
class PaymentActiveModel : BaseModel() {

    /**
     * 查询流水数据
     * @param map 参数
     * @param body 请求体
     */
    suspend fun queryData(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        // This calls the queryDayData endpoint and passes 1 to await, like HomeModel and
        // LedgerModel.
        return withContext(Dispatchers.IO) { await(service.queryDayData(body = body, headers = map), 1) }
    }

    /**
     * 申请提现
     * @param map 参数
     * @param body 请求体
     */
    suspend fun applyWithdrawal(map: Map<String, String>, body: RequestBody): ReturnModel {
        // The caller suspends until the request finishes. Cancelling the caller's coroutine also
        // cancels this IO block.
        return withContext(Dispatchers.IO) { await(service.applyWithdrawal(body = body, headers = map)) }
    }

    /**
     * 查询商户信息
     * @param map 参数
     * @param body 请求体
     */
    suspend fun queryMerchantInfo(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) { await(service.queryMerchantInfo(body = body, headers = map)) }
    }


}
