/*
 * Handles the outcome of a permission request made through the XXPermissions library. Results go
 * to the caller's callback first. Permanent denials then open a bottom dialog that names the
 * denied permission groups and links to the app's permission settings page. Other denials only
 * pass a short message to ToastUtil.log. buildDeniedMessage turns raw permission strings into that
 * dialog text, and showDialog wires the text and the settings button into a TDialog.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gallerel.qspay.R
import com.gallerel.mybase.tdialog.TDialog
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import app.util.ToastUtil

class PermissionDialogInterceptor : IPermissionInterceptor {
    /**
     * Replaced each time showDialog runs, so it only refers to the most recent dialog.
     */
    private lateinit var mDialog: TDialog
    /**
     * Builds the denial text by mapping each permission to a localized group name, dropping
     * duplicates and unknown permissions. It falls back to common_permission_fail_2 when the input
     * is null or empty, or when no permission maps to a name.
     */
    private fun buildDeniedMessage(context: Context, permissions: List<String>?): String {
        if (permissions == null || permissions.isEmpty()) {
            // 如果没有数据的话，就返回默认的文本
            return context.getString(R.string.common_permission_fail_2)
        }

        // 根据不同的权限拼接成文本
        val permissionArray = ArrayList<String>().apply {
            for (permission in permissions) {
                // Permissions not listed below reach the else branch and are skipped by continue,
                // so they add nothing to the message.
                var msg = when (permission) {
                    Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.MANAGE_EXTERNAL_STORAGE -> context.getString(
                        R.string.common_permission_storage
                    )
                    Permission.CAMERA -> context.getString(R.string.common_permission_camera)
                    // Any location entry shows the general location name when FINE or COARSE is
                    // also in the list. For example, [ACCESS_BACKGROUND_LOCATION] alone gives the
                    // background-location name instead.
                    Permission.ACCESS_BACKGROUND_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION -> if (permissions.contains(
                            Permission.ACCESS_FINE_LOCATION
                        ) || permissions.contains(Permission.ACCESS_COARSE_LOCATION)
                    ) {
                        context.getString(R.string.common_permission_location)
                    } else {
                        context.getString(R.string.common_permission_location_background)
                    }
                    Permission.RECORD_AUDIO -> context.getString(R.string.common_permission_microphone)
                    Permission.READ_PHONE_STATE, Permission.READ_PHONE_NUMBERS, Permission.CALL_PHONE, Permission.ADD_VOICEMAIL, Permission.USE_SIP, Permission.ANSWER_PHONE_CALLS -> context.getString(
                        R.string.common_permission_phone
                    )
                    // On Android Q and above these show the call log name; below Q they fall under
                    // the phone group.
                    Permission.READ_CALL_LOG, Permission.WRITE_CALL_LOG, Permission.PROCESS_OUTGOING_CALLS -> context.getString(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.common_permission_call_log else R.string.common_permission_phone
                    )
                    Permission.GET_ACCOUNTS, Permission.READ_CONTACTS, Permission.WRITE_CONTACTS -> context.getString(
                        R.string.common_permission_contacts
                    )
                    Permission.READ_CALENDAR, Permission.WRITE_CALENDAR -> context.getString(R.string.common_permission_calendar)
                    Permission.BODY_SENSORS -> context.getString(R.string.common_permission_sensors)
                    Permission.ACTIVITY_RECOGNITION -> context.getString(R.string.common_permission_activity_recognition)
                    Permission.SEND_SMS, Permission.RECEIVE_SMS, Permission.READ_SMS, Permission.RECEIVE_WAP_PUSH, Permission.RECEIVE_MMS -> context.getString(
                        R.string.common_permission_sms
                    )
                    Permission.REQUEST_INSTALL_PACKAGES -> context.getString(R.string.common_permission_install)
                    Permission.NOTIFICATION_SERVICE -> context.getString(R.string.common_permission_notification)
                    Permission.SYSTEM_ALERT_WINDOW -> context.getString(R.string.common_permission_window)
                    Permission.WRITE_SETTINGS -> context.getString(R.string.common_permission_setting)
                    else ->
                        continue
                }
                // Several permissions share one group name, so a name is added only once. For
                // example, READ_CONTACTS and WRITE_CONTACTS together yield a single contacts
                // entry.
                if (!this.contains(msg)) {
                    this.add(msg)
                }
            }
        }
        // 如果没有拿到权限名称，就返回默认的文本
        if (permissionArray.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2)
        }
        // 如果是单个权限，就直接显示这个权限名即可
        // 如果是多个权限，就用“、”拼接起来
        val builder = StringBuilder()
        // Names are joined with "、", so [camera, microphone] becomes "camera、microphone" and a
        // single name is used as is.
        permissionArray.forEach {
            if (builder.isEmpty()) {
                builder.append(it)
            } else {
                builder.append("、").append(it)
            }

        }
        // A trailing space is appended before the joined names are placed into the
        // common_permission_fail_3 format string.
        builder.append(" ")

        return context.getString(R.string.common_permission_fail_3, builder.toString())
    }

    // 弹出引导用户去应用权限设置页面授权的对话框
    fun showDialog(permissions: List<String>?, activity: FragmentActivity?) {
        // Full-screen bottom dialog with a 0.6 dim that cannot be dismissed by tapping outside.
        // Its text is filled in when the view binds, and the tv_go button closes it and opens the
        // system permission page. That click needs a non-null activity and permission list.
        mDialog = TDialog.Builder(activity?.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_permission_back)
            .setScreenWidthAspect(activity, 1f)
            .setScreenHeightAspect(activity, 1f)
            .setGravity(Gravity.BOTTOM)
            .setDimAmount(0.6f).setCancelableOutside(false)
            .addOnClickListener(R.id.tv_go).setOnBindViewListener { viewHolder ->
                val content = viewHolder.bindView.findViewById<TextView>(R.id.tv_content)
                // When the activity is null, the content text is set to null.
                content.setText(activity?.let { buildDeniedMessage(it, permissions) })
            }.setOnViewClickListener { viewHolder, view, dialog ->
                if (view.id == R.id.tv_go) {
                    // 关闭当前对话框
                    dialog.dismiss()
                    // 跳转到应用权限设置界面
                    XXPermissions.startPermissionActivity(activity!!, permissions!!)
                }
            }.create()


        // Dismisses the dialog if it is already attached to the fragment manager; otherwise shows
        // it.
        if (mDialog.isAdded) {
            mDialog.dismiss()
        } else {
            mDialog.show()
        }
    }

    /**
     * The callback is told about the denial before any UI is shown. A permanent denial requires
     * activity to be a FragmentActivity, because the cast throws otherwise.
     */
    override fun deniedPermissionRequest(
        activity: Activity,
        permissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {

        callback?.onDenied(deniedPermissions, doNotAskAgain);

        if (doNotAskAgain) {
            // 如果是被永久拒绝就弹窗引导跳转到应用权限系统设置页面
           showDialog(deniedPermissions, activity as FragmentActivity)
        } else if (deniedPermissions.size == 1 && Permission.ACCESS_BACKGROUND_LOCATION == deniedPermissions.get(
                0
            )
        ) {
            // Case where only background location was refused: the message asks the user to pick
            // "always allow".
            ToastUtil.log("没有授予后台定位权限，请您选择'始终允许'")
        } else {
            ToastUtil.log("授权失败，请正确授予权限")
        }
    }

    /**
     * Forwards the granted subset and the all-granted flag; with a null callback nothing happens.
     */
    override fun grantedPermissionRequest(
        activity: Activity,
        permissions: List<String>, grantedPermissions: List<String>, all: Boolean,
        callback: OnPermissionCallback?
    ) {
        callback?.run {
            onGranted(grantedPermissions, all)
        }

    }

    /**
     * Adds nothing to the library's default launch behaviour.
     */
    override fun launchPermissionRequest(
        activity: Activity,
        permissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        super.launchPermissionRequest(activity, permissions, callback)
    }
}
