/*
 * Receives the result of a Luban compression of an ID photo picked in StoreAuthenAct. On success
 * it stores the compressed path on the activity and closes the loading dialog. It then re-encodes
 * the image and uploads it through StoreAuthenVM. The constructor's type picks the image view and
 * upload kind: 1 is the front and IDFRONT, 2 is the other side and IDBACK. On error it logs a
 * message and closes the dialog.
 */
package com.gallerel.qspay.ui.activity.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import top.zibin.luban.OnNewCompressListener
import app.media.StringChecks
import app.media.Md5Utils.md5Byte
import res.ViewIds
import app.text.StringUtils
import app.util.LoadingHelper
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.gallerel.qspay.beans.UploadType
import com.gallerel.qspay.viewmodel.home.StoreAuthenVM
import java.io.ByteArrayOutputStream
import java.io.File

class ImageCompressCallback(
    private val file: File,
    private val act: StoreAuthenAct,
    private val type: Int
) :
    OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(originalFile: String, compressFile: File) {
        if (file.absolutePath != compressFile.absolutePath) {
            //如果路径相同，则是没有进行压缩，相同也不删除
            StringChecks.deleteFile(file.absolutePath)
        }
        if (StringUtils.isNotEmpty(compressFile.absolutePath)) {
            // The path is stored before any branch, so the activity keeps the latest compressed
            // path even for a type other than 1 or 2, which uploads nothing.
            act.imagePath = compressFile.absolutePath
            LoadingHelper.getInstance()?.dismissDialog()
            //设置图片
            val bitmap = BitmapFactory.decodeFile(act.imagePath)
            val baos = ByteArrayOutputStream()
            // Quality 80 re-encodes even an already compressed file. The Base64 text and the MD5
            // both come from these same bytes, so the digest matches the payload sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            val bytes = baos.toByteArray()
            val encodeToString = Base64.encodeToString(bytes, Base64.DEFAULT)
            if (type == 1) {
                Glide.with(act).load(compressFile.absolutePath)
                    .into(act.findViewById<ImageView>(ViewIds.iv_front))
                //正面
                val vm = act.viewModel as StoreAuthenVM?
                vm?.uploadImg(
                    act.mToken,
                    "jpg",
                    UploadType.IDFRONT.getData(),
                    encodeToString,
                    md5Byte(bytes)
                )
            } else if (type == 2) {
                Glide.with(act).load(compressFile)
                    .into(act.findViewById<ImageView>(ViewIds.iv_other_side))
                val vm = act.viewModel as StoreAuthenVM?
                vm?.uploadImg(
                    act.mToken,
                    "jpg",
                    UploadType.IDBACK.getData(),
                    encodeToString,
                    md5Byte(bytes)
                )
            }
        }
    }

    override fun onError(originalFile: String, e: Throwable) {
        // Falls back to the fixed message when the throwable carries none.
        ToastUtil.log(e.message ?: "图片处理失败，请更换图片重新上传")
        LoadingHelper.getInstance()?.dismissDialog()
    }
}
