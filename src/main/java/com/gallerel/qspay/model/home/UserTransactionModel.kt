/*
 * Forwards m and b unchanged to the service's getList on the IO dispatcher, so a main-thread
 * caller can suspend in await without blocking.
 */
package com.gallerel.qspay.model.home

import com.gallerel.qspay.base.BaseModelTwo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class UserTransactionModel : BaseModelTwo() {
    //获取交易列表
    suspend fun getList(m: Map<String, String>, b: RequestBody) =
            withContext(Dispatchers.IO) {
                await(service.getList(m, b))
            }
}
