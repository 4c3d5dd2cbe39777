/*
 * The four query methods each switch to the IO dispatcher and pass a call from the inherited
 * service to the inherited await helper, returning its ReturnModel. downApp fetches a download
 * body, writes it in 1024-byte chunks to a file opened through DownloadHelper, and reports
 * progress, completion or failure on the main dispatcher through a stored listener. That listener
 * field is assigned only after the download request returns.
 */
package com.gallerel.qspay.model

import android.content.Context
import app.media.DownloadHelper
import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.qspay.base.BaseModel
import com.gallerel.qspay.beans.DownloadProcessBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.io.InputStream
import java.io.OutputStream

class MainModel : BaseModel() {
    /**
     * 查询城市
     */
    suspend fun queryCitys(params: Map<String, String>, body: RequestBody): ReturnModel = withContext(Dispatchers.IO) {
        await(service.queryCitys(params, body))
    }

    /**
     * 查询MCC
     */
    suspend fun queryMCC(params: Map<String, String>, body: RequestBody): ReturnModel = withContext(Dispatchers.IO) {
        await(service.queryMCC(params, body))
    }

    /**
     * 检查城市和商户分类改变的数据是否需要更新
     */
    suspend fun isChangeCitysMCCData(params: Map<String, String>, body: RequestBody): ReturnModel = withContext(Dispatchers.IO) {
        await(service.isChangeCitysMCCData(params, body))
    }

    /**
     * 检查更新
     */
    suspend fun checkUpdate(params: Map<String, String>, body: RequestBody): ReturnModel = withContext(Dispatchers.IO) {
        await(service.checkUpdate(params, body))
    }

    /**
     * 下载接口方法
     */
    lateinit var toBackProcess: (model: DownloadProcessBean) -> Unit
    suspend fun downApp(context: Context, fileName: String, time: String, listener: (model: DownloadProcessBean) -> Unit) = withContext(Dispatchers.IO) {
        var inputStream: InputStream? = null
        var os: OutputStream? = null
        // This request runs before the try block, so an exception here reaches the caller without
        // any listener callback.
        val body = await(service.downloadApp(fileName), 2)
        toBackProcess = listener
        try {
            inputStream = body.byteStream()
            val outPutUri = DownloadHelper.saveFile(body, context, time + fileName)
            os = context.contentResolver.openOutputStream(outPutUri)
            val contentLength = body.contentLength()
            var lastChangeProcess = 0
            var currentLength = 0L
            var len = 0
            var buf = ByteArray(1024)
            while (inputStream.read(buf).also { len = it } != -1) {
                os?.write(buf,0,len)
                currentLength += len
                // report only when the whole percentage grows
                val progress = (currentLength * 100f / contentLength.toFloat()).toInt()
                // Example: 512 of 2048 bytes gives 25, so the next callback fires only once
                // progress reaches 26 or more.
                if (progress > lastChangeProcess) {
                    lastChangeProcess = (currentLength / contentLength.toFloat() * 100).toInt()
                    withContext(Dispatchers.Main) {
                        toBackProcess(DownloadProcessBean(contentLength, currentLength, lastChangeProcess, "Doing"))
                    }
                }
            }
            // Reached when read returns -1; the Success bean carries time plus fileName, the same
            // name given to saveFile.
            withContext(Dispatchers.Main) {

                    toBackProcess(DownloadProcessBean(contentLength, currentLength, lastChangeProcess, "Success", true, fileName = time+fileName))
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // Any exception inside the try becomes a zero-filled bean whose status text is the
                // exception message, or its string form if that is null.
                toBackProcess(DownloadProcessBean(0, 0, 0, e.message ?: e.toString()))
            }
            e.printStackTrace()
        } finally {
            // Both streams are closed in finally whether the copy succeeds or fails.
            inputStream?.close()
            os?.close()
        }
    }




}
