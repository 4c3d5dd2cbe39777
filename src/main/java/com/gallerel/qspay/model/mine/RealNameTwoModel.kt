/*
 * Moves network calls off the caller's thread: each suspend method switches to Dispatchers.IO,
 * hands its string map and RequestBody to one service call and returns what await gives back.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class RealNameTwoModel:BaseModel() {

    suspend fun ocrBankCard(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) { await(service.ocrBankCard(map,body)) }

    /**
     * Like subBranchName, this goes through the shared requestData call, so only the map and body
     * tell the two apart; both also pass 1 to await, unlike the other methods.
     */
    suspend fun getBankName(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) { await(service.requestData(map,body),1) }

    suspend fun queryCitys(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) { await(service.queryCitys(map,body)) }

    suspend fun subBranchName(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) { await(service.requestData(map,body),1) }

    suspend fun uploadImg(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) { await(service.uploadImg(map,body)) }

    suspend fun changeBankCode(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) { await(service.changeBankCode(map,body)) }

    suspend fun isChangeCitysMCCData(map: Map<String, String>, body: RequestBody)= withContext(Dispatchers.IO) { await(service.isChangeCitysMCCData(map,body)) }
}
