/*
 * Backs a password-reset screen through LiveData: the view writes the phone, SMS code and new
 * password, and reads the send-code button's text, enabled flag and color. sendCode requests an
 * SMS and, only once that succeeds, starts a 60-second countdown that keeps the button disabled
 * until onFinish. changePassword validates the new password, hashes it with SM3 and submits it
 * with the phone and code.
 */
package com.gallerel.qspay.viewmodel.login

import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.media.StringChecks
import app.text.StringUtils
import app.util.ActivityStack
import app.util.ToastUtil
import cn.hutool.crypto.SmUtil
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.login.ChangePSModel
import okhttp3.RequestBody

class ChangePSVM(private val model: ChangePSModel) : BaseViewModel() {
    var codeText = MutableLiveData<String>()
    /**
     * 1 lets the send-code button be pressed and 0 blocks it; after init only the countdown
     * changes it.
     */
    var codeEnabled = MutableLiveData<Int>()
    var codeColor = MutableLiveData<Int>()
    var newPassword = MutableLiveData<String>()
    var smsCode = MutableLiveData<String>()
    var phone = MutableLiveData<String>()

    init {
        codeText.value = "获取验证码"
        codeEnabled.value = 1
        codeColor.value = Color.parseColor("#9092A5")
        newPassword.value = ""
        smsCode.value = ""
        phone.value = ""
    }

    fun sendCodeIfValid() {
        if (StringUtils.isNotEmpty(phone.value)) {
            sendCode()
        }
    }


    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                codeEnabled.value = 0
                codeColor.value = Color.parseColor("#9092A5")
                // Shows whole seconds left by integer division, so 59400 ms displays as 59.
                codeText.value = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                codeEnabled.value = 1
                codeText.value = "重新发送"
                codeColor.value = Color.parseColor("#FF7C03")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so ticks cannot write to LiveData after the ViewModel is gone.
        countDownTimer.cancel()
    }

    fun changePassword() {
        if (StringChecks.containsChinese(newPassword.value)) {
            ToastUtil.log("密码不能包含中文")
            return
        }
        // Reached only when the password has no Chinese characters; only the SM3 digest is sent,
        // and the phone and code rely on init having made them non-null.
        if (StringChecks.hasDigitAndLetter(newPassword.value)) {
            val body = ApiRequestBuilder
                .resetPassword(phone.value!!, SmUtil.sm3(newPassword.value?:""), smsCode.value!!)
            setLoading(true)
            // On success the top activity is finished and the screen closes; on error the
            // exception message is shown and the form stays as it was.
            launch(block = {
                model.changePS(
                    body["sign"] as MutableMap<String, String>,
                    body["body"] as RequestBody
                )
                setLoading(false)
                ToastUtil.log("修改成功")
                ActivityStack.finishTop()
            }, error = {
                setLoading(false)
                ToastUtil.log(it.message.toString())
            })
        }else{
            ToastUtil.log("密码必须包含数字和字母")
        }
    }

    fun sendCode() {
        val body = ApiRequestBuilder
            .sendResetSms(phone.value ?: "", "SmsUpdatePwd")
        setLoading(true)
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // the button enabled.
        launch(block = {
            model.sendCode(
                body["sign"] as MutableMap<String, String>,
                body["body"] as RequestBody
            )
            setLoading(false)
            ToastUtil.log("发送成功，请注意查收")
            countDownTimer.start()
        }, error = {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

}
