/*
 * Gives static access to the device's brand, model and OS release from Build, and to its
 * ANDROID_ID setting.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceInfo {
    /**
     * 手机厂商
     */
    @JvmStatic
    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * 手机型号
     */
    @JvmStatic
    fun getModel(): String {
        // Trims the model and then deletes all whitespace, so " Pixel 7 " becomes "Pixel7". A null
        // model gives an empty string.
        return Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: ""
    }

    /**
     * 系统版本
     */
    @JvmStatic
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * The device's ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String? {
        // The String? return type allows null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
