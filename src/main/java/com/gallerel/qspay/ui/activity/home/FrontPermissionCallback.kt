/*
 * Once every requested permission is granted, sets cardType to 1 and opens the photo dialog for
 * the front side. A denial only falls back to the interface's default.
 */
package com.gallerel.qspay.ui.activity.home

import app.permission.PermissionCallback

class FrontPermissionCallback(
    private val activity: CompleteIdCardActivity
) : PermissionCallback {

    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (all){
            activity.cardType = 1
            activity.showChangePhotoDialog(0)
        }
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
    }
}
