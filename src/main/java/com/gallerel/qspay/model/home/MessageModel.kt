package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 消息
 */
class MessageModel : BaseModel() {

    /**
     * 获取消息列表
     * @param map 参数
     * @param body 请求体
     */
    suspend fun getData(map: Map<String, String>, body: RequestBody): ReturnModel {
        // The map is passed by name as headers and the body as body, so their order in the service
        // declaration does not matter.
        return withContext(Dispatchers.IO) { await(service.getData(body = body, headers = map)) }
    }

    /**
     * 改变消息的状态
     * @param map 参数
     * @param body 请求体
     */
    suspend fun changeStatus(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) { await(service.changeStatus(body = body, headers = map)) }
    }

}
