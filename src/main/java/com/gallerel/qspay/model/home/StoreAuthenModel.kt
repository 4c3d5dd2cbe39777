/*
 * Wraps service calls inherited from BaseModel as suspend functions. Each function moves onto the
 * IO dispatcher, passes the map m and body b through unchanged, and suspends in await until that
 * call's result returns.
 */
package com.gallerel.qspay.model.home

import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class StoreAuthenModel : BaseModel() {
    //ocr识别  协程await挂起
    suspend fun ocrLicense(m: Map<String, String>, b: RequestBody) =
            withContext(Dispatchers.IO) {
                await(service.ocrLicense(m, b))
            }

    suspend fun ocrIDCard(m: Map<String, String>, b: RequestBody) =
            withContext(Dispatchers.IO) {
                await(service.ocrIDCard(m, b))
            }

    //图片上传
    suspend fun uploadImg(m: Map<String, String>, b: RequestBody) =
            withContext(Dispatchers.IO) {
                await(service.uploadImg(m, b))
            }

    //查询MCC配置
    suspend fun queryMCC(m: Map<String, String>, b: RequestBody) =
            withContext(Dispatchers.IO) {
                // Unlike the other calls in this class, await gets an extra argument 1 here, and
                // the call goes through the generic service query.
                await(service.query(m, b), 1)
            }

    //申请提交
    suspend fun applyAuthen(m: Map<String, String>, b: RequestBody) =
            withContext(Dispatchers.IO) {
                await(service.applyAuthen(m, b))
            }
}
