/*
 * Suspending wrapper that runs the service's queryDayData request on the IO dispatcher.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 首页
 */
class HomeModel : BaseModel() {

    /**
     * 查询某一天流水
     * @param map 参数
     * @param body 请求体
     */
    suspend fun queryDayData(map: Map<String, String>, body: RequestBody): ReturnModelTwo {
        // Passes 1 to await, as every call returning ReturnModelTwo here does.
        return withContext(Dispatchers.IO) { await(service.queryDayData(body = body, headers = map), 1) }
    }


}
