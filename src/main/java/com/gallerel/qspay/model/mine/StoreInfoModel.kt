package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Forwards queryMerchantInfo to its own service method on Dispatchers.IO and returns a
 * ReturnModel, unlike SettingModel's method of that name, which uses postForReturnModelTwo.
 */
class StoreInfoModel : BaseModel() {

    suspend fun queryMerchantInfo(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().queryMerchantInfo(map,body))
        }
    }
}
