/*
 * Receives push SDK callbacks. Most of them only log, but registration and custom messages are
 * re-sent as broadcasts, and opening a notification starts SettingActivity. onRegister sends a
 * broadcast with no package set. onMessage limits its broadcast to this app's package and carries
 * the message text under the "msg" extra. A notification tap copies the notification's title and
 * content into cn.jpush.android.* extras before starting the screen. Clicks on notification
 * buttons are routed by their action extra, but every branch only logs.
 */
package com.gallerel.qspay.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.gallerel.qspay.ui.activity.mine.SettingActivity

class PushMessageService : JPushMessageService() {
    val TAG = "PushMessageService"
    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        Log.e(TAG, "[onCommandResult] $message")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        Log.e(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        Log.e(TAG, "[onRegister] $registrationId")
        // The broadcast carries no extras, so receivers learn only that registration happened; the
        // registration ID itself is only logged.
        val intent = Intent("com.gallerel.qspay.register")
        context?.sendBroadcast(intent)
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
    }

    override fun onMessage(context: Context?, message: CustomMessage?) {
        val intent = Intent("com.gallerel.qspay.message")
        // A null message puts a null "msg" extra rather than leaving it out.
        intent.putExtra("msg",message?.message)
        // Setting the package limits delivery to receivers inside this app; if context is null,
        // nothing is sent at all.
        intent.setPackage(context?.packageName)
        context?.sendBroadcast(intent)
    }

    override fun onNotifyMessageOpened(
        context: Context?,
        message: NotificationMessage?
    ) {
        try {
            val myIntent = Intent(context, SettingActivity::class.java)
            val bundle = Bundle()
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message?.notificationTitle)
            bundle.putString("cn.jpush.android.ALERT", message?.notificationContent)
            myIntent.putExtras(bundle)
            // NEW_TASK is required because a service context, not an activity, starts the screen.
            // CLEAR_TOP brings an existing SettingActivity in the task forward and closes the
            // activities above it.
            myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context?.startActivity(myIntent)
        } catch (t: Throwable) {
        }
    }


    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        Log.e(
            TAG,
            "[onMultiActionClicked] 用户点击了通知栏按钮"
        )
        // This is null when the intent or its extras are missing, which falls through to the else
        // branch.
        val nActionExtra =
            intent?.extras?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        when (nActionExtra) {
            "my_extra1" -> Log.e(
                TAG,
                "[onMultiActionClicked] 用户点击通知栏按钮一"
            )
            "my_extra2" -> Log.e(
                TAG,
                "[onMultiActionClicked] 用户点击通知栏按钮二"
            )
            "my_extra3" -> Log.e(
                TAG,
                "[onMultiActionClicked] 用户点击通知栏按钮三"
            )
            else -> Log.e(
                TAG,
                "[onMultiActionClicked] 用户点击通知栏按钮未定义"
            )
        }
    }
}
