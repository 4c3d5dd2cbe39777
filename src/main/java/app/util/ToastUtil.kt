package app.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

object ToastUtil {
    var enabled = true

    fun log(msg: Any?) {
        if (enabled) {
            show(msg, 0)
        }
    }

    /**
     * Unlike log, this ignores the enabled flag.
     */
    fun logWithCode(code: Int, msg: Any?) {
        show(msg, code)
    }

    /**
     * Shows msg as a short toast on the foreground activity; with a layout id, the toast uses that
     * layout, centred, with msg in its android:id/message (or root) TextView.
     */
    private fun show(msg: Any?, layoutId: Int) {
        val context = ActivityStack.getTopActivity()?.applicationContext ?: return
        val toast = Toast.makeText(context, msg?.toString() ?: "null", Toast.LENGTH_SHORT)
        if (layoutId != 0) {
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            (view.findViewById<TextView>(android.R.id.message) ?: view as? TextView)?.text = msg?.toString()
            toast.view = view
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        toast.show()
    }
}
