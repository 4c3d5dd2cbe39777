/*
 * Runs the second step of a phone change. It sends an SMS code to the number in phoneNumber, runs
 * the same 60-second button countdown, then binds the new number through model.changePhone. On
 * success it writes the raw number and a masked copy to KvStore under the phone and account keys,
 * which ChangePhoneOneVM.sendCode reads later.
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
import app.util.MoneyFormatter
import app.util.ToastUtil
import okhttp3.RequestBody

class ChangePhoneTwoVM(private val model: ChangePhoneOneModel) : BaseViewModel() {
    //  发送按钮文案
    val buttonText = MutableLiveData<String>()

    //  按钮是否可点击
    val buttonEnabled = MutableLiveData<Int>()

    //  按钮字体颜色
    val buttonTextColor = MutableLiveData<Int>()

    //  手机号
    val phoneNumber = MutableLiveData<String>()

    //  修改成功
    val changeSucceeded = MutableLiveData<Boolean>()

    init {
        buttonText.value = "获取验证码"
        buttonEnabled.value = 1
        // The starting color differs from the countdown color; the first onTick replaces it, and
        // onFinish keeps the countdown color.
        buttonTextColor.value = Color.parseColor("#9092A5")
        // This starts as an empty string so the non-null assertion in sendCode holds until the
        // view writes a number.
        phoneNumber.value = ""
    }

    //  倒计时
    private val countDownTimer by lazy {
        object : CountDownTimer(1 * 60 * 1000, 1000) {
            override fun onFinish() {
                buttonEnabled.value = 1
                buttonText.value = "重新发送"
                buttonTextColor.value = Color.parseColor("#F77F00")
            }

            override fun onTick(millisUntilFinished: Long) {
                buttonEnabled.value = 0
                buttonTextColor.value = Color.parseColor("#F77F00")
                // With 1 000 ms ticks and integer division, 30 400 ms left shows as 30.
                buttonText.value = "${millisUntilFinished / 1000}s后重新获取"
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }

    //  修改手机号
    fun changePhone(token: String, account: String, userPhone: String, smsCode: String) {
        // This passes smsCode before userPhone, the reverse of this method's parameter order.
        val request = ApiRequestBuilder.bindUserPhone(token, account, smsCode, userPhone)
        setLoading(true)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            model.changePhone(sign, body)
            setLoading(false)
            ToastUtil.log("修改成功")
            //  保存新手机号
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.phoneKey(), userPhone)
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.accountKey(), MoneyFormatter.maskPhone(userPhone))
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
        // All whitespace is removed first, so an entry like "123 456 789" is sent as "123456789".
        val request = ApiRequestBuilder.sendSmsCode(phoneNumber.value!!.replace(Regex("\\s"), ""), "SmsUpTel")
        setLoading(true)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            model.sendCodeWithPhone(sign, body)
            setLoading(false)
            ToastUtil.log("发送成功，请注意查收")
            countDownTimer.start()
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
}
