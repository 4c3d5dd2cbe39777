/*
 * Sends the authentication request off the main thread and saves a bitmap to the device gallery,
 * returning a status message for display. On Android Q and later, saving is handed to
 * MediaStoreSaver.save. On older versions it writes a JPEG into DCIM/Camera on external storage,
 * naming the file from the current time.
 */
package com.gallerel.qspay.model.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import app.media.MediaStoreSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class AuthenModel : BaseModel() {

    suspend fun authen(map: Map<String, String>, body: RequestBody): ReturnModel {
        return withContext(Dispatchers.IO) {
            await(service.authen(map, body))
        }
    }

    suspend fun savePhoto(context: Context, bitmap: Bitmap): String {
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStoreSaver.save(context, bitmap)
                "下载成功，请在相册中查看"
            } else {
                val time = System.currentTimeMillis()
                val simpleDateFormat = SimpleDateFormat("yyyyMMdd-HHmmss")
                val date = simpleDateFormat.format(Date(time))
                val imgPath = "acme_%s".format(date)
                val sdcard = Environment.getExternalStorageDirectory().path
                val path = "$sdcard/DCIM/Camera/"
                val fileGalley = File(path)
                // mkdir creates only the last directory, so this relies on the DCIM folder already
                // existing.
                if (!fileGalley.exists()) {
                    fileGalley.mkdir()
                }
                val file = File("$path$imgPath.jpg")
                // The bitmap is copied into a mutable ARGB_8888 bitmap, filled white, and the
                // original is drawn over it, so transparent pixels come out white in the JPEG,
                // which has no alpha channel.
                val bitmap1: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(bitmap1)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0F, 0F, null)
                FileOutputStream(file).use { fout ->
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                }
                // Unlike the Q branch, this message includes the directory the file was written
                // to.
                return@withContext "下载成功$path"
            }
        }
    }
}
