/*
 * When the grant flag is true, sets photo type 2 on the activity and opens its photo dialog.
 */
package com.gallerel.qspay.ui.activity.home

import app.permission.PermissionCallback

class MyClickMode2GrantCallback(private val act: StoreAuthenAct) : PermissionCallback {
    override fun onGranted(list: List<String>, z: Boolean) {
        if (z) {
            act.photoType = 2
            act.showPhotoDialog()
        }
    }
}
