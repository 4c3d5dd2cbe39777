/*
 * Six suspend wrappers, each forwarding its map and body unchanged to the service method of the
 * same name on Dispatchers.IO and returning the ReturnModel from await. The class declares no
 * fields, so nothing here ties one call to another or fixes an order between them.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SmallMerchantsModel : BaseModel() {

    suspend fun queryCitys(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().queryCitys(map, body))
        }
    }

    suspend fun queryMCC(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().queryMCC(map, body))
        }
    }

    /**
     * submit and change take the same inputs but reach different service methods; all request
     * content comes from the caller's map and body.
     */
    suspend fun submit(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().submit(map, body))
        }
    }


    suspend fun isChangeCitysMCCData(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().isChangeCitysMCCData(map, body))
        }
    }


    suspend fun getRecord(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().getRecord(map, body))
        }
    }

    suspend fun change(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(getService().change(map, body))
        }
    }

}
