/*
 * Uploads one local file to an OSS bucket with temporary STS credentials and reports the outcome
 * to an OssUploadListener. Each upload call builds its own credential provider, client
 * configuration and OSSClient, so no client is shared between calls. The put runs asynchronously,
 * with progress sent to onProgress and completion sent to UploadCallback. The returned task is the
 * caller's handle on the running upload.
 */
package app.media

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.util.LogUtils
import app.media.OssUploadListener

object OssUploader {
    fun upload(context:Context, endpoint :String, accessKeyId :String, accessKeySecret :String, securityToken :String,
               bucketName :String,objectName :String,uploadFilePath :String,listener :OssUploadListener):OSSAsyncTask<*>
    {
        val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        // An endpoint given by IP address gets its Host header from ipWithHeader; a domain endpoint
        // does not use it.
        val conf = ClientConfiguration().apply { ipWithHeader = java.net.URI(endpoint).host }
        val oss = OSSClient(context, endpoint, credentialProvider, conf)
        val metadata = ObjectMetadata()
        // Every object is stored with content type image/jpg, whatever file is uploaded.
        metadata.setContentType("image/jpg")
        val task = PutObjectRequest(bucketName, objectName, uploadFilePath)
        task.setMetadata(metadata)
        task.setProgressCallback {
            request,  currentSize, totalSize ->
            run {
                onProgress(request,  currentSize, totalSize)
            }
        }
        // Returns at once while the upload continues in the background.
        return oss.asyncPutObject(task,  UploadCallback(listener))
    }

    fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long){

    }

    /**
     * Adapts the SDK's completion callback to OssUploadListener.
     */
    class UploadCallback(private val listener: OssUploadListener  ):
        OSSCompletedCallback<PutObjectRequest?, PutObjectResult?>{

        override fun onFailure(
            request: PutObjectRequest?,
            clientExcepion: ClientException?,
            serviceException: ServiceException?
        ) {
            // 请求异常。
            listener.onError("本地异常，请检查网络","")
            if (serviceException != null) {
                // 服务异常。

                LogUtils.log("ErrorCode", serviceException.errorCode);
                LogUtils.log("RequestId", serviceException.requestId);
                LogUtils.log("HostId", serviceException.hostId);
                LogUtils.log("RawMessage", serviceException.rawMessage);
                listener.onError(serviceException.rawMessage,serviceException.errorCode)
            }
        }

        override fun onSuccess(
            request: PutObjectRequest?,
            result: PutObjectResult?
        ) {
            // 上传成功
            listener.onSuccess()
        }

    }

}
