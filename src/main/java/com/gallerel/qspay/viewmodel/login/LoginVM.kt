/*
 * Handles phone-and-password login: loginIn requires the protocol checkbox, strips whitespace from
 * the phone, hashes the password with SM3 and posts both through BaseViewModel.launch. The
 * response's resultData is serialized back to JSON and parsed as RegisteData so that its fields
 * can be saved to the key-value store. loginSucceeded then tells the observer how the request
 * ended.
 */
package com.gallerel.qspay.viewmodel.login

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.media.KvStore
import app.util.JsonUtils
import app.util.ToastUtil
import cn.hutool.crypto.SmUtil
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.RegisteData
import com.gallerel.qspay.model.login.LoginModel
import com.google.gson.Gson
import okhttp3.RequestBody

class LoginVM(private val model: LoginModel) : BaseViewModel() {
    var phone = MutableLiveData<String?>()
    var password = MutableLiveData<String?>()
    var agreeProtocol = MutableLiveData<Boolean>()
    /**
     * Stays unset until a login attempt finishes; it becomes true after the store is written and
     * false on any request error.
     */
    var loginSucceeded = MutableLiveData<Boolean>()

    init {
        phone.value = ""
        password.value = ""
        agreeProtocol.value = false
    }

    fun loginIn() {
       // The !! relies on init having set false; a null written by the view would throw here.
       if (!agreeProtocol.value!!) {
          ToastUtil.logWithCode(R.layout.tipdialog_custom,"请先阅读并同意服务协议");
           return
       }
       // All whitespace is removed, so "123 4567" becomes "1234567", and a null phone becomes
       // empty.
       val phoneValue =  phone.value?.replace("\\s".toRegex(), "") ?: ""
       // Only the SM3 digest is sent, and a null password is hashed as the empty string.
       val passwordValue = SmUtil.sm3(password.value?:"")

        val body =
            ApiRequestBuilder.login(phoneValue, passwordValue)
        // Inside launch, posManId falls back to an empty string when the response lacks it, while
        // the other fields are stored as parsed.
        setLoading(true)
        // On success, the token and profile fields are written to the default store before
        // loginSucceeded is set true. The stored phone is the unstripped input.
        launch(block = {
            val data: ReturnModel = model.login(
                body["sign"] as MutableMap<String, String>,
                body["body"] as RequestBody
            )
            val json = JsonUtils.toJson(data.resultData)
            val registeData = Gson().fromJson(json, RegisteData::class.java)


            KvStore.getOrCreateInstance().getDefaultStore().encode(
                AppConfig.tokenKey(),
                registeData.token
            )

            KvStore.getOrCreateInstance().getDefaultStore().encode(
                AppConfig.phoneKey(),
                phone.value
            )
            KvStore.getOrCreateInstance().getDefaultStore().encode(
                AppConfig.phoneMarkKey(),
                registeData.userPhoneMark
            )
            KvStore.getOrCreateInstance().getDefaultStore().encode(
                AppConfig.userIdKey(),
                registeData.id
            )
            KvStore.getOrCreateInstance().getDefaultStore().encode(
                AppConfig.posManIdKey(),
                registeData.posManId?:""
            )
            KvStore.getOrCreateInstance().getDefaultStore().encode(
                AppConfig.kefuPhoneKey(),
                registeData.serviceTel
            )
            KvStore.getOrCreateInstance().getDefaultStore().encode(
                AppConfig.kefuTimeKey(),
                registeData.serviceTime
            )

            setLoading(false)
            loginSucceeded.value = true
        }, error = {
            setLoading(false)
            loginSucceeded.value = false
            ToastUtil.log(it.message.toString())
        })

    }

    /**
     * Click-binding entry point that only delegates to loginIn.
     */
    fun onLoginClick(){
        loginIn()
    }
}
