/*
 * Runs the getResult call of BaseModelTwo's service on the IO dispatcher, suspending in await
 * until it returns.
 */
package com.gallerel.qspay.model.home

import com.gallerel.qspay.base.BaseModelTwo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class TransactionResultModel : BaseModelTwo() {
    suspend fun getResult(m: Map<String, String>, b: RequestBody) =
            withContext(Dispatchers.IO) {
                await(service.getResult(m, b))
            }
}
