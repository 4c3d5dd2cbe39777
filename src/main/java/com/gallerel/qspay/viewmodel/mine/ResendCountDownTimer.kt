/*
 * Counts down 60 seconds in 1-second steps for CancellationTwoVM, disabling its button while
 * running and re-enabling it with resend text when done.
 */
package com.gallerel.qspay.viewmodel.mine

import android.graphics.Color
import android.os.CountDownTimer

/**
 * 验证码重发倒计时类
 * @param vm 关联的ViewModel实例，用于更新UI状态
 */
class ResendCountDownTimer(
    private val vm: CancellationTwoVM
) : CountDownTimer(60_000L, 1_000L) {    // 总时长60秒，1秒间隔

    override fun onFinish() {
        // 倒计时结束时恢复按钮状态
        vm.buttonEnabled.value = 1
        vm.buttonText.value = "重新发送"
        vm.buttonColor.value = Color.parseColor("#F77F00")
    }

    override fun onTick(millisUntilFinished: Long) {
        // 每跳解更新剩余时间
        val seconds = millisUntilFinished / 1000
        vm.buttonEnabled.value = 0
        vm.buttonColor.value = Color.parseColor("#F77F00")
        // Integer division truncates, so 59_998 ms left shows 59s.
        vm.buttonText.value = "${seconds}s后重新获取"
    }
}
