/*
 * Wraps server calls in suspend functions that each switch to Dispatchers.IO and wait for the
 * reply through the inherited await, so callers can use them from the main dispatcher. Six of them
 * call the service method of the same name, pass only the call to await and return ReturnModel.
 * getArea and getBankName both go through service.query with the extra argument 1 and return
 * ReturnModelTwo.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class PerfectUnionPayInfoModel : BaseModel() {
    suspend fun queryRule(params: Map<String, String>, body: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO){
            await(service.queryRule(params, body))
        }
    }


    suspend fun ocrBankCard(params: Map<String, String>, body: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO){
            await(service.ocrBankCard(params, body))
        }
    }


    suspend fun queryCitys(params: Map<String, String>, body: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO){
            await(service.queryCitys(params, body))
        }
    }

    suspend fun getOssParams(params: Map<String, String>, body: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO){
            await(service.getOssParams(params, body))
        }
    }

    suspend fun isChangeCitysMCCData(params: Map<String, String>, body: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO){
            await(service.isChangeCitysMCCData(params, body))
        }
    }

    suspend fun submitInfo(params: Map<String, String>, body: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO){
            await(service.submitInfo(params, body))
        }
    }

    /**
     * Same request as getBankName and PaymentToolsModel.queryData; only the params and body the
     * caller passes decide that an area lookup is made.
     */
    suspend fun getArea(params: Map<String, String>, body: RequestBody): ReturnModelTwo{
        return withContext(Dispatchers.IO){
            await(service.query(params, body), 1)
        }
    }

    suspend fun getBankName(params: Map<String, String>, body: RequestBody): ReturnModelTwo{
        return withContext(Dispatchers.IO){
            await(service.query(params, body), 1)
        }
    }

}
