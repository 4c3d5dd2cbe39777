package app.util

import android.os.Build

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
        // This removes all whitespace, not only at the ends, so "Pixel 7 Pro" becomes "Pixel7Pro".
        // A null model gives "".
        return Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: ""
    }

    /**
     * 系统版本
     */
    @JvmStatic
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }
}
