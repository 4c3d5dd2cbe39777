/*
 * Result callback for permission requests; onDenied defaults to doing nothing.
 */
package app.permission

interface PermissionCallback {
    fun onGranted(permissions: List<String>, all: Boolean)
    fun onDenied(permissions: List<String>, never: Boolean) {
    }
}
