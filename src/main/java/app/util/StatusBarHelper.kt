package app.util

import android.app.Activity
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusBarHelper {
    /**
     * Pads the screen's content down by the status bar's height, for a translucent status bar.
     */
    fun paddingAct(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: return
        content.setPadding(content.paddingLeft, QMUIStatusBarHelper.getStatusbarHeight(activity),
            content.paddingRight, content.paddingBottom)
    }
}
