/*
 * Changes the user's password. Both the old and new passwords are hashed with Hutool's SM3 before
 * ApiRequestBuilder signs the request, and the model call runs inside launch. On success it shows
 * a toast, makes sure a LoginActivity exists and then finishes every other activity, so the user
 * ends up on the login screen. On error it only clears loading and shows the message.
 */
package com.gallerel.qspay.viewmodel.mine

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import cn.hutool.crypto.SmUtil
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.mine.ChangePSMineModel
import com.gallerel.qspay.ui.activity.LoginActivity
import app.util.ActivityStack
import app.util.ToastUtil
import okhttp3.RequestBody

class ChangePSMineVM(private val model: ChangePSMineModel) : BaseViewModel() {
    // LiveData
    var buttonText = MutableLiveData<String>()
    var buttonEnabled = MutableLiveData<Int>()
    var buttonColor = MutableLiveData<Int>()

    init {
        buttonText.value = "获取验证码"
        buttonEnabled.value = 1
        // Initial button state; no method in this class changes these fields afterwards.
        buttonColor.value = Color.parseColor("#9092A5")
    }

    fun changePassword(token : String, account : String, psOld : String, psNew : String) {
        setLoading(true)
        val requestData =
            ApiRequestBuilder.changePassword(token, account, SmUtil.sm3(psOld), SmUtil.sm3(psNew))
        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = requestData["sign"] as Map<String, String>
                val body = requestData["body"] as RequestBody
                model.changePS(sign, body)
                setLoading(false)
                ToastUtil.log("修改成功")
                // 检查 LoginActivity 实例是否存在
                if (!ActivityStack.containsActivity(LoginActivity::class.java)) {
                    // 获取当前前台的 Activity
                    val currentActivity = ActivityStack.getTopActivity()
                    // 如果当前 Activity 存在，启动 LoginActivity
                    currentActivity?.let {
                        // Started before finishAllExcept runs, so a login screen is in the stack
                        // when the others close; if there is no top activity, nothing is started.
                        it.startActivity(Intent(ActivityStack.getTopActivity(), LoginActivity::class.java))
                    }
                }
                //隐藏除了登录页面的所有activity
                ActivityStack.finishAllExcept(LoginActivity::class.java)
            },
            error = { e ->
                setLoading(false)
                ToastUtil.log(e.message.toString())
            }
        )
    }
}
