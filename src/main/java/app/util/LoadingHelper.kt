package app.util

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.gallerel.qspay.R
import com.gallerel.mybase.tdialog.TDialog

class LoadingHelper {
    private var dialog: TDialog? = null

    /**
     * 展示Tdialog loading
     * @param activity
     */
    fun showLoading(activity: FragmentActivity) {
        // With setCancelable(false), back presses and outside touches do not close the dialog.
        // Only dismissDialog closes it.
        dialog?.dismiss()
        dialog = TDialog.Builder(activity.supportFragmentManager)
            // dialog布局文件地址
            .setLayoutRes(R.layout.loading)
            // Dialog宽度
            .setScreenWidthAspect(activity, 1f)
            // Dialog高度
            .setScreenHeightAspect(activity, 1f)
            // dialog 位置
            .setGravity(Gravity.CENTER)
            // dialog dim
            .setDimAmount(0.6f)
            .setCancelable(false)
            .create() // 创建dialog
        // Each call closes any earlier dialog before replacing the stored reference, so dismissDialog
        // reaches the one still showing.
        if (dialog!!.isAdded) {
            dialog!!.dismiss()
        } else {
            dialog!!.show()
        }
    }
    /**
     * 关闭Tdialog loading
     */
    fun dismissDialog() {
        if (dialog != null) {
            dialog?.dismiss()
            // The reference is cleared so that repeated calls do nothing.
            dialog = null
        }
    }

    companion object {
        private var instance: LoadingHelper? = null
        /**
         * The double check under the class lock means a single shared instance is ever created.
         */
        fun getInstance(): LoadingHelper? {
            if (instance == null) {
                synchronized(LoadingHelper::class.java) {
                    if (instance == null) {
                        instance = LoadingHelper()
                    }
                }
            }
            return instance
        }
    }
}
