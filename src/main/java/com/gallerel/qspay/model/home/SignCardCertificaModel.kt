/*
 * Groups the requests of a card signing flow: OCR of a bank card, querying signing merchant info,
 * applying for and confirming a signature, and fetching OSS parameters. Each method forwards
 * params and body to the matching service call, awaits it inside withContext(Dispatchers.IO) and
 * returns the resulting ReturnModel. The class declares no fields, so nothing is kept between
 * calls.
 */
package com.gallerel.qspay.model.home

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SignCardCertificaModel:BaseModel() {
    /**
     * ocr识别银行卡信息
     */
    suspend fun ocrBankCard(params: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO){
            val call=service.ocrBankCard(params,body)
            // Every request here uses the single-argument await, so each result is a ReturnModel
            // rather than a ReturnModelTwo.
            await(call)
        }
    }

    /**
     * 获取签约信息
     */
    suspend fun queryMerchantInfo(params: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO){
            // This calls querySignMerchantInfo, not the queryTransMerchantInfo that
            // QsbTransDetailModel uses under the same method name.
            val call=service.querySignMerchantInfo(params,body)
            await(call)
        }
    }

    /**
     * 申请签约
     */
    suspend fun applySign(params: Map<String,String>,
                          body: RequestBody
    ): ReturnModel {
        return withContext(Dispatchers.IO){
            val call = service.applySign(params,body)
            await(call)
        }
    }

    /**
     * 确认签约
     */
    suspend fun signConfirm(params: Map<String,String>,
                          body: RequestBody
    ): ReturnModel {
        return withContext(Dispatchers.IO){
            val call = service.signConfirm(params,body)
            await(call)
        }
    }
    /**
     * 获取oss参数
     */
    suspend fun getOssParams(params: Map<String,String>,
                              body: RequestBody
    ): ReturnModel {
        return withContext(Dispatchers.IO){
            val call = service.getOssParams(params,body)
            await(call)
        }
    }
}
