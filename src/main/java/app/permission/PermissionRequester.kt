/*
 * Starts an XXPermissions request for the given permissions. CallbackAdapter relays the library's
 * results to the app's own PermissionCallback.
 */
package app.permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionRequester {
    fun request2(context: Context, callBack: PermissionCallback, vararg permissions: String) {
        XXPermissions.with(context)
            .permission(permissions)
            .request(CallbackAdapter(callBack))
    }

  /**
   * Passes the library's mutable lists straight through as read-only List parameters.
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
