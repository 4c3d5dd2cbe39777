/*
 * When the grant flag is true, sets card type 1 and photo type 4, then opens the activity's photo
 * dialog.
 */
package com.gallerel.qspay.ui.activity.home

import app.permission.PermissionCallback

class OtherClickMode4GrantCallback(private val act: StoreAuthenAct) : PermissionCallback {
    override fun onGranted(list: List<String>, z: Boolean) {
        if (z) {
            act.cardType = 1
            act.photoType = 4
            act.showPhotoDialog()
        }
    }
}
