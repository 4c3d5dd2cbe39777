package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class RealNameShowModel : BaseModel() {
    suspend fun queryMerchantInfo(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        // RateModel has a method with this same name, but that one calls queryMerchantRateInfo and
        // returns ReturnModelTwo.
        service.queryMerchantInfo(params, body)
            .await()
    }
}
