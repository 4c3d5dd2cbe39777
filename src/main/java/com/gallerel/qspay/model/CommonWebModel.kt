/*
 * Model that fetches user info through the shared service and saves an image from a URL to the
 * device gallery, with both calls run on the IO dispatcher. savePhoto decodes the downloaded
 * stream into a bitmap, then writes it through MediaStoreSaver on Android Q and newer, or to
 * DCIM/Camera as a JPEG on older versions, and returns a message string.
 */
package com.gallerel.qspay.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.MediaStoreSaver
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class CommonWebModel:BaseModel() {

    suspend fun queryUserInfo(header: Map<String,String>,body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(service.queryUserInfo(header,body))
        }
    }

    suspend fun savePhoto(context: Context,urlStr:String):String{
        return withContext(Dispatchers.IO) {
            // use closes the stream after decoding; if the data cannot be decoded into a bitmap,
            // an empty string is returned.
            val bmp = URL(urlStr).openStream().use { BitmapFactory.decodeStream(it) }
                ?: return@withContext ""

            var s = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               MediaStoreSaver.save(context, bmp)
                s="下载成功，请在相册中查看"
            } else {
                val timestamp = System.currentTimeMillis()
                val df: DateFormat = SimpleDateFormat("yyyyMMdd-HHmmss")
                val date = Date(timestamp)
                // The pattern yields a 15-character timestamp, so names look like gallerel_
                // followed by that stamp and .jpg.
                val fileName = String.format("gallerel_%s.jpg", df.format(date))
                val path: String =
                    Environment.getExternalStorageDirectory().path
                val dirs = File("$path/DCIM/Camera/")
                if (!dirs.exists()) {
                    dirs.mkdir()
                }
                //保存在上面创建的文件夹名字的文件里
                val saveFile = File("$path/DCIM/Camera/$fileName")

                // The copy must be mutable for Canvas to draw on it; filling it white and then
                // redrawing the original puts transparent pixels on white, since JPEG stores no
                // alpha.
                var newBitmap: Bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)
                val cv = Canvas(newBitmap)

                //在画布上绘制白色的背景图
                cv.drawColor(Color.WHITE)
                cv.drawBitmap(bmp, 0f, 0f, null)
                val saveImgOut = FileOutputStream(saveFile)
                // finally closes the file even if compress throws.
                try {
                    // 压缩位图
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveImgOut)
                } finally {
                    saveImgOut.close()
                }
                s="下载成功${path}/DCIM/Camera/"
            }

            s
        }
    }

}
