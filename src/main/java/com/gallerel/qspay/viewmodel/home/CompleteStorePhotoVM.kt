/*
 * Fetches upload parameters and submits store photo addresses, and reports both through LiveData
 * fields that the screen observes. A parameter result carries the file path and type it was
 * requested for. A failed parameter request is posted to the same field. updateInfo sets the
 * loading state around its request and posts true or false to updateResult.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.OssParamsData
import com.gallerel.qspay.model.home.CompleteStorePhotoModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

class CompleteStorePhotoVM(private val model: CompleteStorePhotoModel) : BaseViewModel() {
    var updateResult: MutableLiveData<Boolean> = MutableLiveData()
    var ossParams: MutableLiveData<OssParamsData> = MutableLiveData()

    fun getOssParams(token: String, filePath: String, type: Int) {
        val map = ApiRequestBuilder.queryInChannelInfo(token)
        launch({
            // The builder's map holds the signature values under "sign" and the request body under
            // "body", and both are cast back here.
            val sign: Map<String, String> = map["sign"] as Map<String, String>
            val body: RequestBody = map["body"] as RequestBody
            val two = model.getOssParams(sign, body)
            // 将对象转换为JSON字符串，再解析为OssParamsData
            val jsonString = JsonUtils.toJson(two.resultData)
            val anotherObject = Gson().fromJson(jsonString, OssParamsData::class.java)
            // The server response has no path or type, so they are copied from the call, which
            // lets an observer match these parameters to the file being uploaded.
            anotherObject.path = filePath
            anotherObject.type = type
            ossParams.value = anotherObject
        }, {
            // A failure is still posted as an OssParamsData, so observers handle only one type:
            // every string is empty except the ninth, which holds the error message, and the last
            // value is 0.
            ossParams.value = OssParamsData("", "", "", "", "", "", "", "", it.message ?: "", 0)
        })
    }

    fun updateInfo(token: String, storeImg: String, storeInImg: String) {
        setLoading(true)
        val map = ApiRequestBuilder.uploadBizImages(token, storeImg, storeInImg)
        launch({
            val sign: Map<String, String> = map["sign"] as Map<String, String>
            val body: RequestBody = map["body"] as RequestBody
            model.updateInfo(sign, body)
            setLoading(false)
            updateResult.value = true
        }, {
            setLoading(false)
            updateResult.value = false
            ToastUtil.log(it.message.toString())
        })
    }
}
