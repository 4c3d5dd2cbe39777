/*
 * Runs two kinds of work on Dispatchers.IO: a server query whose reply is awaited through the
 * inherited await with a second argument of 1, and saving a bitmap to the device gallery. Saving
 * picks its route by API level and in both cases returns a message string for the caller to show.
 */
package com.gallerel.qspay.model.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.base.BaseModel
import app.media.MediaStoreSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class PaymentToolsModel :BaseModel(){

    suspend fun queryData(params:Map<String, String>, body:RequestBody): ReturnModelTwo{
        return withContext(Dispatchers.IO){
            await(service.query(params, body), 1)
        }
    }

    suspend fun savePhoto(context: Context, bitmap: Bitmap):String{
        return withContext(Dispatchers.IO){

            // Q is API 29; from there on MediaStoreSaver does the write, and the returned message
            // carries no file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStoreSaver.save(context, bitmap)
                "下载成功，请在相册中查看"
            }else {
                val time = System.currentTimeMillis()
                // Names follow image_yyyyMMdd-HHmmss.jpg, so they are unique only to the second; a
                // second save within the same second overwrites the first file.
                val formatSDF = SimpleDateFormat("yyyyMMdd-HHmmss").format(Date(time))
                val imgNameFormat = String.format("image_%s.jpg", formatSDF)

                val shellRoot = Environment.getExternalStorageDirectory().path
                val file = File("$shellRoot/DCIM/Camera/")


                //保存的图片位置
                val filePicture = File("$shellRoot/DCIM/Camera/$imgNameFormat")
                if (!file.exists()) {

                    file.mkdir()
                }

                // Works on a mutable ARGB_8888 copy: filling it white and then drawing the
                // original on top turns transparent pixels white before JPEG encoding, which keeps
                // no alpha.
                val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                val cv = Canvas(copy)

                // 首先绘制一个背景   白色
                cv.drawColor(Color.WHITE)

                // 在 canvas 上绘制 Bitmap
                cv.drawBitmap(bitmap, 0f,0f,null)

                val fos = FileOutputStream(filePicture)

                // Quality 100 is the top JPEG setting; unlike the Q branch, the message returned
                // below ends with the directory path.
                copy.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                fos.close()

                "下载成功${shellRoot}/DCIM/Camera/"

            }
        }
    }

}
