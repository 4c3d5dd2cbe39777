/*
 * Loads user info for the real-name verification result screen, running the service call and its
 * await on Dispatchers.IO.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 实名认证结果页面
 */
class RealNameResultModel : BaseModel() {
    suspend fun queryUserInfo(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        service.queryUserInfo(params, body)
            .await()
    }
}
