package app.permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionRequester {
    /**
     * Each call starts one request and forwards its outcome to callBack.
     */
    fun request2(context: Context, callBack: PermissionCallback, vararg permissions: String) {
        XXPermissions.with(context)
            .permission(permissions)
            .request(CallbackAdapter(callBack))
    }

    /**
     * A PermissionCallback that only tells whether every permission asked for was granted.
     */
    abstract class GrantCallback : PermissionCallback {
        abstract fun onGranted()
        abstract fun onDenied()

        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (all) onGranted()
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            onDenied()
        }
    }

  /**
   * Bridges the library callback to PermissionCallback; the mutable lists are passed on as plain
   * List.
   */
  private  class CallbackAdapter(private val callBack: PermissionCallback) :
        OnPermissionCallback {
        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            callBack.onDenied(permissions, never)
        }


        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            callBack.onGranted(permissions, all)
        }
    }
}
