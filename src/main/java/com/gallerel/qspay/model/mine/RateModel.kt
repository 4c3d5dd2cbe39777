/*
 * Fetches the merchant rate settings used by online account opening, running the service call and
 * its await on Dispatchers.IO.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 网上开通， 费率设置model
 */
class RateModel : BaseModel() {
    suspend fun queryMerchantInfo(params: Map<String, String>, body: RequestBody) : ReturnModelTwo = withContext(Dispatchers.IO) {
        // This calls queryMerchantRateInfo, passes 1 to await and returns ReturnModelTwo, unlike
        // the other models here.
        service.queryMerchantRateInfo(params, body)
            .await(1)
    }
}
