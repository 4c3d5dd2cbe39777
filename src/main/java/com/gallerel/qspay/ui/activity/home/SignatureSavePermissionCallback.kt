/*
 * Saves the signature once permission is granted. A false return from save shows the "sign first"
 * message. A true return counts as success only if save's lambda has already set a non-empty path,
 * so this check relies on that lambda running before save returns.
 */
package com.gallerel.qspay.ui.activity.home

import app.permission.PermissionCallback
import app.text.StringUtils
import app.util.ToastUtil
import app.widget.SignatureView

class SignatureSavePermissionCallback(private val signView: SignatureView,private val activity: SignatureActivity):PermissionCallback{
    override fun onGranted(list: List<String>, z: Boolean) {
        if (z) {
            var savePath = ""
            if (signView.save(activity){
                    savePath = it ?: ""
                }) {
                if (StringUtils.isNotEmpty(savePath)){
                    //保存成功
                    ToastUtil.log("签名成功")
                }else{
                    ToastUtil.log("签名失败，请稍后重试")
                }
            }else{
                ToastUtil.log("请先签名")
            }
        }
    }

}
