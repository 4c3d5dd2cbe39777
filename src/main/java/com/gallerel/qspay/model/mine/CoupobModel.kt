/*
 * Loads coupon data by sending queryMerchantData on the IO dispatcher and returning the awaited
 * result.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 我的优惠券
 */
class CoupobModel: BaseModel() {
    suspend fun getData(params1: MutableMap<String, String>, params2: RequestBody): ReturnModelTwo{
        return withContext(Dispatchers.IO) {
            val call = service.queryMerchantData(params1, params2)
            // With the extra argument 1, await's result is typed as the ReturnModelTwo this method
            // returns.
            await(call, 1)
        }
    }
}
