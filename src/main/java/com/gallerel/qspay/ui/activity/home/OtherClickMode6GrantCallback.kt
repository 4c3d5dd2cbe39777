/*
 * When the grant flag is true, sets photo type 6 on the activity and opens its photo dialog.
 */
package com.gallerel.qspay.ui.activity.home

import app.permission.PermissionCallback

class OtherClickMode6GrantCallback(private val act: StoreAuthenAct) : PermissionCallback {
    override fun onGranted(list: List<String>, z: Boolean) {
        if (z) {
            act.photoType = 6
            act.showPhotoDialog()
        }
    }

}
