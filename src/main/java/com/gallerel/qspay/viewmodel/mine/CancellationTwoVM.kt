/*
 * Backs an account cancellation screen. sendSmsCode sends a code to the phone number saved in
 * KvStore and, only after the send succeeds, starts a 60-second ResendCountDownTimer that rewrites
 * the three button LiveData fields. cancelAccount submits the token and code and reports the
 * outcome through cancelSuccess. queryMerchantInfo fills merchantInfo for the saved org code. Each
 * call takes sign entries and a RequestBody from an ApiRequestBuilder map, runs the model call
 * inside launch, and clears loading on both success and error.
 */
package com.gallerel.qspay.viewmodel.mine

import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.api.AppConfig
import app.api.ApiRequestBuilder
import app.media.KvStore
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.model.mine.CancellationTwoModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

class CancellationTwoVM(private val model: CancellationTwoModel) : BaseViewModel() {
    // LiveData
    var buttonText = MutableLiveData<String>()
    /**
     * 1 means enabled and 0 disabled; the timer switches it between these two values.
     */
    var buttonEnabled = MutableLiveData<Int>()
    var buttonColor = MutableLiveData<Int>()

    init {
        buttonText.value = "获取验证码"
        buttonColor.value = Color.parseColor("#F77F00")
        buttonEnabled.value = 1
    }

    val merchantInfo = MutableLiveData<MerchantInfoData>()
    val cancelSuccess = MutableLiveData<Boolean>()

    // 倒计时管理
    private val countDownTimer: CountDownTimer by lazy {
        // Built on first access; onCleared also reads it, so it is created there if no code was
        // ever sent.
        ResendCountDownTimer(this)
    }

    // 功能方法
    fun cancelAccount(token: String, code: String) {
        val requestData = ApiRequestBuilder.verifySmsCode(token, code)
        setLoading(true)
        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = requestData["sign"] as Map<String, String>
                val body = requestData["body"] as RequestBody
                model.cancellAccout(sign, body)
                setLoading(false)
                cancelSuccess.value = true
            },
            error = { e ->
                setLoading(false)
                cancelSuccess.value = false
                ToastUtil.log(e.message)
            }
        )
    }

    /**
     * resultData is turned into JSON and parsed again with Gson to get a typed MerchantInfoData;
     * merchantInfo is set before loading clears.
     */
    fun queryMerchantInfo(token: String) {
        setLoading(true)
        // A missing org code falls back to an empty string, which is still sent in the request.
        val orgCode : String = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.orgKey()) ?: ""
        val requestData = ApiRequestBuilder.queryMerchantByOrg(token, orgCode)

        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = requestData["sign"] as Map<String, String>
                val body = requestData["body"] as RequestBody
                val data = model.queryMerchantInfo(sign, body)
                val jsonInfo = JsonUtils.toJson(data.resultData)
                val merchantData  = Gson().fromJson(jsonInfo, MerchantInfoData::class.java)
                // 更新LiveData（自动通知观察者）
                merchantInfo.value = merchantData
                setLoading(false)
            },
            error = { e ->
                setLoading(false)
                ToastUtil.log(e.message.toString())
            }
        )
    }

    fun sendSmsCode() {
        val phone : String = (KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.phoneKey()) ?: "")
        val requestData = ApiRequestBuilder.sendResetSms(phone, "SmsAccountcanCellation")
        setLoading(true)

        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = requestData["sign"] as Map<String, String>
                val body = requestData["body"] as RequestBody
                model.sendCode(sign, body)
                setLoading(false)
                ToastUtil.log("发送成功，请注意查收")
                countDownTimer.start() // 启动倒计时
            },
            error = { e ->
                setLoading(false)
                ToastUtil.log(e.message.toString())
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending ticks so the timer no longer writes to this view model's LiveData after it
        // is cleared.
        countDownTimer.cancel()
    }
}
