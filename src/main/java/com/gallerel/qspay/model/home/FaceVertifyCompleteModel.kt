package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 人脸识别认证完成
 */
class FaceVertifyCompleteModel : BaseModel() {

    /**
     * 将人脸验证完成后的结果发送服务器
     * @param map 参数
     * @param body 请求体
     */
    suspend fun getRLFaceId(map: Map<String, String>, body: RequestBody): ReturnModel {
        // Runs on the IO dispatcher so the request never blocks the caller's thread. Any exception
        // thrown inside is rethrown to the caller.
        return withContext(Dispatchers.IO) { await(service.getRLFaceId(body = body, headers = map)) }
    }

    /**
     * 将人脸验证完成后的结果发送服务器
     * @param map 参数
     * @param body 请求体
     */
    suspend fun getYYFaceId(map: Map<String, String>, body: RequestBody): ReturnModel {
        // This has the same shape as getRLFaceId but calls the getYYFaceId endpoint.
        return withContext(Dispatchers.IO) { await(service.getYYFaceId(body = body, headers = map)) }
    }

    /**
     * 更新
     * @param map 参数
     * @param body 请求体
     */
    suspend fun updateFaceData(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) { await(service.updateFaceData(body = body, headers = map)) }
    }


}
