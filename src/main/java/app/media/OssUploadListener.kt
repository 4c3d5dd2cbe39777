/*
 * Callback with one success path and one failure path; msg may be null.
 */
package app.media

interface OssUploadListener {
    fun onSuccess()
    fun onError(msg: String?, code: String)
}
