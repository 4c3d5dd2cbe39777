/*
 * Each method takes a string map and a request body, moves to Dispatchers.IO, hands both to one
 * service call and returns what await yields. Only queryMerchantInfo uses the generic
 * postForReturnModelTwo call, passes 1 as a second argument to await, and gets a ReturnModelTwo
 * instead of a ReturnModel.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SettingModel : BaseModel() {

    suspend fun queryMerchantInfo(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        // withContext runs the service call and await on the IO pool, then resumes the caller on
        // its own dispatcher with the result.
        return withContext(Dispatchers.IO) {
            await(getService().postForReturnModelTwo(map,body), 1)
        }
    }

    suspend fun feedback(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().feedback(map,body))
        }
    }

    suspend fun cancelInfo(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().cancelInfo(map,body))
        }
    }

    suspend fun getRLFaceId(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().getRLFaceId(map,body))
        }
    }
}
