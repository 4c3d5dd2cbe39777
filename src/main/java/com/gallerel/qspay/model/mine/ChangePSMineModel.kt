/*
 * Issues the login-password change request on the IO dispatcher and returns the awaited
 * ReturnModel to the suspended caller.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ChangePSMineModel: BaseModel() {

    /**
     * 修改密码
     */
    suspend fun changePS(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        // The two arguments pass straight through to changeLoginPassword.
        return withContext(Dispatchers.IO) {
            val call = service.changeLoginPassword(params1, params2)
            await(call)
        }
    }


}
