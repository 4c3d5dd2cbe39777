/*
 * Fetches face-identification data for a merchant and reports whether its face status was updated.
 * getRLFaceId uploads an image and getYYFaceId queries the merchant account. Both post
 * FaceBackData on the same faceLiveData, tagged with type "1" or "2" so one observer can tell the
 * sources apart. updateFaceData reports success or failure on faceStatusLiveData. Each method sets
 * loading first, then clears it in both its success block and its error block.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.FaceBackData
import com.gallerel.qspay.model.home.FaceVertifyCompleteModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

/**
 * 人脸识别验证 ViewModel
 */
class FaceVertifyCompleteVM(private val model: FaceVertifyCompleteModel) : BaseViewModel() {

    var faceLiveData = MutableLiveData<FaceBackData>()
    /**
     * Holds true after a successful status update and false after a failed one.
     */
    var faceStatusLiveData = MutableLiveData<Boolean>() // 更新人脸识别状态成功与否


    /**
     * 上传人脸图片，获取人脸识别信息
     * 结果类型为 "1"；结果码包含 "00002" 时不分发结果
     */
    fun getRLFaceId(token: String, crpAboveImg: String) {
        setLoading(true)
        val map = ApiRequestBuilder.uploadCrpAboveImage(token, crpAboveImg)
        launch({
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody
            val returnModel = model.getRLFaceId(sign, body)
            setLoading(false)
            // With a null resultCode, `?.` yields null and `!= true` passes, so the data is
            // posted. A code such as "0000200" contains "00002", so the result is dropped and
            // observers see nothing.
            if (returnModel.resultCode?.contains("00002") != true) {
                val json = JsonUtils.toJson(returnModel.resultData)
                val data = Gson().fromJson(json, FaceBackData::class.java)
                // Type "1" marks data from the image upload; getYYFaceId tags its data with "2".
                data.type = "1"
                faceLiveData.value = data
            }
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * 获取人脸识别信息
     * 结果类型为 "2"；结果码包含 "00002" 时不分发结果
     */
    fun getYYFaceId(token: String) {
        setLoading(true)
        val map =
            ApiRequestBuilder.queryMerchantAccount(token)
        launch({
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody
            val returnModel = model.getYYFaceId(sign, body)
            setLoading(false)
            if (returnModel.resultCode?.contains("00002") != true) {
                val json = JsonUtils.toJson(returnModel.resultData)
                val data = Gson().fromJson(json, FaceBackData::class.java)
                data.type = "2"
                faceLiveData.value = data
            }
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * 更新商户人脸识别状态
     */
    fun updateFaceData(token: String, faceOrderNo: String, faceIdType: String) {
        setLoading(true)
        val map =
            ApiRequestBuilder.queryFaceOrder(token, faceOrderNo, faceIdType) // 更新商户人脸识别状态
        launch({
            val sign = map["sign"] as Map<String, String>
            val body = map["body"] as RequestBody
            // The return value is ignored, so success only means the model call finished without
            // throwing.
            model.updateFaceData(sign, body)
            setLoading(false)
            faceStatusLiveData.value = true
        }, {
            setLoading(false)
            // False is posted only when the error block runs.
            faceStatusLiveData.value = false
            ToastUtil.log(it.message.toString())
        })
    }
}
