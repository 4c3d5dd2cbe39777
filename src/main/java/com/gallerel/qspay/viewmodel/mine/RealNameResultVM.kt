/*
 * Fetches registration data for a token and exposes it as RegisteData LiveData. The request comes
 * from queryServerTime but is sent through queryUserInfo. The reply is read from resultData, which
 * JsonUtils serializes back to JSON for Gson to parse.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.RegisteData
import com.gallerel.qspay.model.mine.RealNameResultModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

class RealNameResultVM(private val model : RealNameResultModel): BaseViewModel() {
    var registerData = MutableLiveData<RegisteData>()
    fun quertUserData(token: String){
        setLoading(true)
        val bodyMap = ApiRequestBuilder.queryServerTime(token)
        launch({
            val sign = bodyMap["sign"] as Map<String, String>
            val body = bodyMap["body"] as RequestBody
            val returnModel = model.queryUserInfo(sign, body)
            // This step reads resultData rather than data and serializes it with JsonUtils instead
            // of calling toString.
            val data = JsonUtils.toJson(returnModel.resultData)
            val resultData = Gson().fromJson<RegisteData>(data, RegisteData::class.java)
            registerData.value = resultData
            setLoading(false)
        },{
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
}
