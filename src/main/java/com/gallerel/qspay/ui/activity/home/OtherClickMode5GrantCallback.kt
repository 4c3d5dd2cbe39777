/*
 * When the grant flag is true, sets card type 2 and photo type 5, then opens the activity's photo
 * dialog.
 */
package com.gallerel.qspay.ui.activity.home

import app.permission.PermissionCallback

class OtherClickMode5GrantCallback(private val act: StoreAuthenAct) : PermissionCallback {
    override fun onGranted(list: List<String>, z: Boolean) {
        if (z) {
            act.cardType = 2
            act.photoType = 5
            act.showPhotoDialog()
        }
    }

}
