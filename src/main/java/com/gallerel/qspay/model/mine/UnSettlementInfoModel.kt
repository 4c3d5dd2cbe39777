/*
 * Runs the service's queryData call with the given query map and request body on the IO
 * dispatcher, and returns what await yields as a ReturnModelTwo.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class UnSettlementInfoModel: BaseModel() {
    suspend fun queryData(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        return withContext(Dispatchers.IO) {
           await(service.queryData(map,body),1)
        }
    }
}
