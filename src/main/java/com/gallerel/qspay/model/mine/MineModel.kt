/*
 * Queries merchant data with the same queryMerchantData request and await(call, 1) form that
 * CoupobModel uses, returning ReturnModelTwo.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class MineModel : BaseModel(){

    /**
     * params1 is mutable but is only forwarded here.
     */
    suspend fun queryData(params1: MutableMap<String, String>, params2: RequestBody): ReturnModelTwo{
        return withContext(Dispatchers.IO) {
            val call = service.queryMerchantData(params1, params2)
            await(call, 1)
        }
    }

}
