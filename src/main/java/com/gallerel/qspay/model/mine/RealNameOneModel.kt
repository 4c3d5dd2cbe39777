/*
 * Holds the network calls behind the real-name verification form: MCC-based field requirements,
 * OSS upload credentials, ID-card lookup and OCR, and the city and MCC lists. Each method passes
 * the query map and request body unchanged to the service method of the same name, awaits it
 * inside withContext(Dispatchers.IO) and returns the resulting ReturnModel. The class keeps no
 * state, so the calls can be made in any order.
 */
package com.gallerel.qspay.model.mine

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 实名认证，填写信息
 */
class RealNameOneModel : BaseModel() {
    //根据MCC码查询当前类别所属按照规定需要录入的信息
    suspend fun isChangeCitysMCCData(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        // withContext suspends the caller until await finishes on the IO dispatcher, then hands
        // back that result as the function's value.
        service.isChangeCitysMCCData(params, body)
            .await()
    }

    //获取阿里云OSS 上传权限
    suspend fun getOssParams(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        service.getOssParams(params, body)
            .await()
    }

    //根据身份证得到相关信息
    suspend fun judgePersonInfo(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        service.judgePersonInfo(params, body)
            .await()
    }

    //ocr识别身份证信息 (验证图片是否正确)
    suspend fun ocrIDCard(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        // The params and body are not checked here before sending, so whatever image payload the
        // caller builds is forwarded as is.
        service.ocrIDCard(params, body)
            .await()
    }

    //获取城市信息（省会）
    suspend fun queryCitys(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        service.queryCitys(params, body)
            .await()
    }

    //获取mcc码信息
    suspend fun queryMCC(params: Map<String, String>, body: RequestBody) : ReturnModel = withContext(Dispatchers.IO) {
        service.queryMCC(params, body)
            .await()
    }
}
