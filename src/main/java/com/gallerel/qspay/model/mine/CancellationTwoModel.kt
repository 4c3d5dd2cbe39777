/*
 * Groups three account-cancellation requests: sending a code, cancelling the account and querying
 * merchant info. Each builds one service call from the same two request parts and awaits it on the
 * IO dispatcher; nothing here enforces an order between them.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 注销第二步的model
 */
class CancellationTwoModel: BaseModel() {

    /**
     * 注销发短信
     */
    suspend fun sendCode(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        // Both parameters reach the service unchanged, since this class adds no checks or values
        // of its own.
        return withContext(Dispatchers.IO) {
            val call = service.sendCode(params1, params2)
            await(call)
        }
    }

    /**
     * 注销
     */
    suspend fun cancellAccout(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO) {
            val call = service.cancelAccount(params1, params2)
            await(call)
        }
    }

    /**
     * 查询商户信息
     */
    suspend fun queryMerchantInfo(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO) {
            val call = service.queryMerchantInfo(params1, params2)
            await(call)
        }
    }
}
