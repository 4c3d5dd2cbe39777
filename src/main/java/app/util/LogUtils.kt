/*
 * Log wrappers at info, debug and error levels; msg goes through toString, so null logs "null".
 */
package app.util

import android.util.Log

object LogUtils {
    fun log(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    fun debug(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun error(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}
