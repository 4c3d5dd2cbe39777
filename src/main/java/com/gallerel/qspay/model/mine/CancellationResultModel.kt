/*
 * Wraps the revoke-cancellation request in a suspend call that builds the request and awaits it on
 * the IO dispatcher.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CancellationResultModel : BaseModel() {

    /**
     * 注销注销
     */
    suspend fun cancel(params1: Map<String, String>, params2: RequestBody): ReturnModel{
        // The block's last expression, await's result, becomes the returned ReturnModel once the
        // caller resumes.
        return withContext(Dispatchers.IO) {
            val call = service.revokeCancellation(params1, params2)
            await(call)
        }
    }

}
