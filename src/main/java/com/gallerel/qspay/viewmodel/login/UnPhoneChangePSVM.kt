/*
 * Holds the form state for changing a phone-bound password and runs the two network calls behind
 * it. sendCodeIfPhoneValid accepts a phone with 11 characters after whitespace is stripped, then
 * sendCode requests an SMS and on success starts the countdown that drives the code button's
 * LiveData. changePassword checks the password locally, hashes it with SM3, posts the change, and
 * on success moves to LoginActivity. Both calls set loading before launch, clear it on either
 * outcome, and toast the error message on failure.
 */
package com.gallerel.qspay.viewmodel.login

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.media.StringChecks
import cn.hutool.crypto.SmUtil
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.login.UnPhoneChangePSModel
import com.gallerel.qspay.ui.activity.LoginActivity
import app.util.ActivityStack
import app.util.ToastUtil
import okhttp3.RequestBody

class UnPhoneChangePSVM(private val model: UnPhoneChangePSModel):BaseViewModel(){

    /**
     * Written by CountDownTimerTicker; codeEnabled uses 1 for enabled and 0 for disabled.
     */
    var buttonText = MutableLiveData<String>()
    var codeEnabled = MutableLiveData<Int>()
    var buttonColor = MutableLiveData<Int>()

    var input1 =MutableLiveData<String>()
    var input2 =MutableLiveData<String>()
    var input3 =MutableLiveData<String>()
    var phone =MutableLiveData<String>()
    var input5 =MutableLiveData<String>()
    var password =MutableLiveData<String>()

    init {
        buttonText.value="获取验证码"
        codeEnabled.value=1
        buttonColor.value = Color.parseColor("#9092A5")
        input1.value=""
        input2.value=""
        input3.value=""
        phone.value=""
        input5.value=""
        password.value=""
    }

    /**
     * One instance is shared by every sendCode; onCleared's cancel may be its first use.
     */
    private val countDownTimer: CountDownTimer by lazy { CountDownTimerTicker(this) }

    fun changePassword(){
        if (StringChecks.containsChinese(password.value)){
            ToastUtil.log("密码不能包含中文")
            return
        }
        if (!StringChecks.hasDigitAndLetter(password.value)){
            ToastUtil.log("密码必须包含数字和字母")
            return
        }
        // The builder returns a map whose "sign" entry and "body" entry are cast and passed to the
        // model; the !! reads rely on init's empty strings.
        val body= ApiRequestBuilder.changeBindPhone(
            input1.value!!,
            input2.value!!,
            input3.value!!,
            phone.value!!,
            input5.value!!,
            SmUtil.sm3(password.value ?: "")
        )

        setLoading(true)
        launch({
            model.changePSPhone(
                body["sign"] as Map<String,String>,
                body["body"] as RequestBody
            )
            setLoading(false)
            ToastUtil.log("修改成功")
            // Starts LoginActivity only when none is in the stack, so finishAllExcept still leaves
            // a login screen.
            if(!ActivityStack.containsActivity(LoginActivity::class.java)){
                ActivityStack.getTopActivity()?.run {
                    startActivity(Intent(ActivityStack.getTopActivity(),LoginActivity::class.java))
                }
            }
            ActivityStack.finishAllExcept(LoginActivity::class.java)
        },{
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })

    }




    fun sendCode(){
        val body= ApiRequestBuilder.sendResetSms(
            phone.value!!.replace("\\s".toRegex(),""),
            "SmsUpTel"
        )
        setLoading(true)
        launch({
            model.sendCode(
                body["sign"] as Map<String,String>,
                body["body"] as RequestBody
            )
            setLoading(false)
            ToastUtil.log("发送成功，请注意查收")
            //启动定时器，60s后更新验证码按钮状态
            countDownTimer.start()
        },{
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })

    }

    fun sendCodeIfPhoneValid() {
        // Example: "123 4567 8901" strips to 11 characters and sends; a null phone compares null
        // with 11 and is rejected.
        val isValid = phone.value?.replace("\\s".toRegex(), "")?.length == 11
        if (isValid) {
            sendCode()
        }
    }



    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }
}
