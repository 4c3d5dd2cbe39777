/*
 * Runs the first step of a phone change. It sends an SMS code to the phone number saved in KvStore
 * and runs a 60-second countdown on the send button. It then checks the entered code through
 * model.judgeOldPhone and sets changeSucceeded. Each network call sets loading before launch and
 * clears it in both lambdas.
 */
package com.gallerel.qspay.viewmodel.mine

import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.media.KvStore
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.mine.ChangePhoneOneModel
import app.util.ToastUtil
import okhttp3.RequestBody

class ChangePhoneOneVM(private val model: ChangePhoneOneModel) : BaseViewModel() {
    //  发送按钮文案
    val buttonText = MutableLiveData<String>()

    //  按钮是否可点击
    val buttonEnabled = MutableLiveData<Int>()

    //  按钮字体颜色
    val buttonTextColor = MutableLiveData<Int>()

    //  修改成功
    val changeSucceeded = MutableLiveData<Boolean>()

    init {
        buttonText.value = "获取验证码"
        buttonEnabled.value = 1
        buttonTextColor.value = Color.parseColor("#F77F00")
    }

    //  倒计时
    private val countDownTimer by lazy {
        // The timer runs for 60 000 ms and ticks every 1 000 ms. It is created on first access and
        // started again by each successful sendCode.
        object : CountDownTimer(1 * 60 * 1000, 1000) {
            override fun onFinish() {
                buttonEnabled.value = 1
                buttonText.value = "重新发送"
                buttonTextColor.value = Color.parseColor("#F77F00")
            }

            override fun onTick(millisUntilFinished: Long) {
                buttonEnabled.value = 0
                buttonTextColor.value = Color.parseColor("#F77F00")
                // Integer division drops the fraction, so 59 500 ms left shows as 59.
                buttonText.value = "${millisUntilFinished / 1000}s后重新获取"
            }
        }
    }

    override fun onCleared() {
        countDownTimer.cancel()
        super.onCleared()
    }

    /**
     * 修改手机号
     */
    fun changePhone(token: String, account: String, code: String) {
        val request = ApiRequestBuilder.verifyAccountSms(token, account, code)
        setLoading(true)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            model.judgeOldPhone(sign, body)
            setLoading(false)
            // This line runs only when judgeOldPhone returns without throwing.
            changeSucceeded.value = true
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * 发送验证码
     */
    fun sendCode() {
        // This reads the number that ChangePhoneTwoVM stores after a successful change. It falls
        // back to an empty string when nothing is stored.
        val phone = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.phoneKey()) ?: ""
        val request = ApiRequestBuilder.sendResetSms(phone, "SmsUpTel")
        setLoading(true)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            model.sendCode(sign, body)
            setLoading(false)
            ToastUtil.log("发送成功，请注意查收")
            // The countdown starts only after the send succeeds, so a failed send leaves the
            // button enabled for a retry.
            countDownTimer.start()
        }, {
            //  发送失败
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
}
