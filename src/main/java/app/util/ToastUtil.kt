package app.util

import android.view.Gravity
import y3.i_2

object ToastUtil {
    var enabled = true

    fun log(msg: Any?) {
        if (enabled) {
            i_2.j(msg)
        }
    }

    /**
     * Unlike log, this ignores the enabled flag.
     */
    fun logWithCode(code: Int, msg: Any?) {
        i_2.h(code)
        i_2.c(Gravity.CENTER)
        i_2.j(msg)
    }
}
