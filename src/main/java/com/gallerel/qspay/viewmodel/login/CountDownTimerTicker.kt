/*
 * Drives the verification-code button of UnPhoneChangePSVM through a 60-second countdown, ticking
 * each second, then re-enables it with resend text and another color.
 */
package com.gallerel.qspay.viewmodel.login

import android.graphics.Color
import android.os.CountDownTimer

class CountDownTimerTicker(val viewModel:UnPhoneChangePSVM):CountDownTimer(60_000,1_000){

    override fun onTick(millisUntilFinished: Long) {
        viewModel.codeEnabled.value=0
        viewModel.buttonColor.value = Color.parseColor("#9092A5")
        // Integer division truncates, so 45_300 ms shows 45.
        viewModel.buttonText.value = "${millisUntilFinished / 1000}s后重新获取"
    }

    override fun onFinish() {
        viewModel.codeEnabled.value=1
        viewModel.buttonText.value = "重新发送"
        viewModel.buttonColor.value = Color.parseColor("#FF7C03")
    }

}
