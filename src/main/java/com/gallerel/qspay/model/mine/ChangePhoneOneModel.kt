/*
 * Holds the phone-rebinding requests: codes to the current or a new phone, a check of the old
 * phone's code, and binding the new number. Each method moves to the IO dispatcher, builds one
 * service call from the same two arguments and returns the awaited ReturnModel, leaving the call
 * order to the caller.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ChangePhoneOneModel: BaseModel() {

    /**
     * 发短信
     */
    suspend fun sendCode(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO) {
            val call = service.sendCode(params1, params2)
            await(call)
        }
    }

    /**
     * 发短信
     */
    suspend fun sendCodeWithPhone(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        // Same shape as sendCode, but it calls sendCodeToNewPhone instead of sendCode.
        return withContext(Dispatchers.IO) {
            val call = service.sendCodeToNewPhone(params1, params2)
            await(call)
        }
    }

    /**
     * 修改绑定手机
     */
    suspend fun changePhone(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO) {
            val call = service.bindNewPhone(params1, params2)
            await(call)
        }
    }

    /**
     * 判断旧手机
     */
    suspend fun judgeOldPhone(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        return withContext(Dispatchers.IO) {
            val call = service.verifyOldPhoneCode(params1, params2)
            await(call)
        }
    }
}
