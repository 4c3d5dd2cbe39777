/*
 * Makes a single postForReturnModelTwo request with the caller's map and body on Dispatchers.IO,
 * passing 1 to await as SettingModel.queryMerchantInfo does.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SettleDetailModel : BaseModel(){
    suspend fun queryData(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        return withContext(Dispatchers.IO) {
            await(getService().postForReturnModelTwo(map,body), 1)
        }
    }
}
