/*
 * Wraps five service requests, each run inside withContext(Dispatchers.IO) so the caller's
 * coroutine suspends while the call is awaited off the calling thread. The order query, merchant
 * query and refund pass 1 as a second argument to await and are declared to return ReturnModelTwo.
 * getISPS and getRLFaceId use the one-argument await and return ReturnModel. The class declares no
 * fields of its own; each method only forwards params and body.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class QsbTransDetailModel:BaseModel() {
    /**
     * 支付查询订单
     */
    suspend fun getResult(params: Map<String,String>,
                          body: RequestBody
    ): ReturnModelTwo {
        return withContext(Dispatchers.IO){
            val call = service.getTransResult(params,body)
            // Passing 1 to await goes with the ReturnModelTwo return type, as in the two requests
            // below.
            await(call, 1)
        }
    }

    /**
     *查询商户信息
     */
    suspend fun queryMerchantInfo(params: Map<String, String>, body: RequestBody): ReturnModelTwo {
        return withContext(Dispatchers.IO){
            val call=service.queryTransMerchantInfo(params,body)
            // This calls queryTransMerchantInfo, a different service method from the
            // querySignMerchantInfo used by the same-named method in SignCardCertificaModel.
            await(call, 1)
        }
    }
    /**
     *流水退款
     */
    suspend fun applyRefund(params: Map<String,String>,
                          body: RequestBody
    ): ReturnModelTwo {
        return withContext(Dispatchers.IO){
            val call = service.applyRefund(params,body)
            await(call, 1)
        }
    }

    /**
     * 少量资金校验
     */
    suspend fun getISPS(params: Map<String,String>,
                        body: RequestBody
    ): ReturnModel {
        return withContext(Dispatchers.IO) {
            val call = service.getISPS(params, body)
            // The one-argument await here yields ReturnModel, unlike the three requests above.
            await(call)
        }
    }

    /**
     * 获取rlFaceId
     */
    suspend fun getRLFaceId(params: Map<String,String>,
                        body: RequestBody
    ): ReturnModel {
        return withContext(Dispatchers.IO) {
            val call = service.getRLFaceId(params, body)
            await(call)
        }
    }

}
