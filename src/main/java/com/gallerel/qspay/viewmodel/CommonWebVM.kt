package com.gallerel.qspay.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.media.KvStore
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.RegisteData
import com.gallerel.qspay.model.CommonWebModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody
import app.util.LogUtils

class CommonWebVM(private val model: CommonWebModel) : BaseViewModel() {
    val userQueryFinished = MutableLiveData<Boolean>()
    /**
     * Stores the returned user id and posManId in the default KvStore. Observers of
     * userQueryFinished get true on both success and failure, so it signals that the call
     * finished, not that it succeeded.
     */
    fun quertUserData(token: String) {
        val request = ApiRequestBuilder.queryServerTime(token)
        setLoading(true)
        launch({
            // the request map carries the signed headers under "sign" and the body under "body"
            val queryUserInfo =
                model.queryUserInfo(request["sign"] as Map<String, String>, request["body"] as RequestBody)
            // resultData is written back to JSON so Gson can map it onto RegisteData.
            val json = JsonUtils.toJson(queryUserInfo.resultData)
            val registeData = Gson().fromJson(json, RegisteData::class.java)
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.userIdKey(), registeData.id)
            // A null posManId is stored as an empty string.
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.posManIdKey(), registeData.posManId ?: "")
            setLoading(false)
            userQueryFinished.value = true

        }, {
            setLoading(false)
            ToastUtil.log(it)
            userQueryFinished.value = true
        })
    }

    fun saveBitmap(context: Context, url: String) {
        launch({
            // Any failure here is only logged and never shown to the user.
            val bitmap = model.savePhoto(context, url)
            LogUtils.log("saveBitmap", bitmap)
        }, {
            LogUtils.log("saveBitmap", it.message)
        })
    }
}
