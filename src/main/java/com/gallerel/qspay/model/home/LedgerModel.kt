/*
 * Runs the same queryDayData request as HomeModel on the IO dispatcher.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 账本
 */
class LedgerModel : BaseModel() {

    /**
     * 查询每天流水数据
     * @param map 参数
     * @param body 请求体
     */
    suspend fun queryDayData(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        // The map is sent as request headers; the 1 given to await matches every ReturnModelTwo
        // call in these models.
        return withContext(Dispatchers.IO) { await(service.queryDayData(body = body, headers = map), 1) }
    }

}
