package com.gallerel.qspay.ui.activity.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gallerel.qspay.R
import top.zibin.luban.OnNewCompressListener
import app.media.StringChecks
import app.text.StringUtils
import util.LoadingHelper
import util.ToastUtil
import java.io.File

class PhotoCompressCallback(
    private val file: File,
    private val activity: CompleteIdCardActivity,
    private val side: Int
) : OnNewCompressListener {

    override fun onStart() {

    }

    /**
     * Picker side 1 maps to upload type 0 (front) and side 2 to type 1 (back).
     */
    override fun onSuccess(source: String, compressFile: File) {
        // 压缩成功后调用，返回压缩后的图片文件
        // 删除旧文件
        if (compressFile.absolutePath != file.absolutePath){
            StringChecks.deleteFile(file.absolutePath)
        }
        if (StringUtils.isNotEmpty(compressFile.absolutePath)){
            activity.imagePath = compressFile.absolutePath
            if (side == 1){
                Glide.with(activity)
                    .load(compressFile.absolutePath)
                    .into(activity.findViewById<ImageView>(R.id.iv_front))
                activity.currentSide = 0
                LoadingHelper.getInstance()?.show(activity)
                activity.viewModel?.getOssParams(
                    activity.token,
                    activity.imagePath,
                    0
                )
            }else if (side == 2){
                Glide.with(activity)
                    .load(compressFile)
                    .into(activity.findViewById<ImageView>(R.id.iv_other_side))
                activity.currentSide = 1
                LoadingHelper.getInstance()?.show(activity)
                activity.viewModel?.getOssParams(
                    activity.token,
                    activity.imagePath,
                    1
                )
            }
        }
    }

    override fun onError(source: String, e: Throwable) {
        // 压缩失败后调用，返回异常信息
        ToastUtil.show(e.message ?: "图片处理失败，请更换图片重新上传")
    }

}
