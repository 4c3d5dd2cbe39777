/*
 * Opens the PictureSelector camera or single-image gallery and passes the outcome to a
 * PictureCallback. openCamera2 compresses the shot through FilterCompressEngine, openGallery2
 * returns picks uncompressed, and openCompressedGallery compresses through RenameCompressEngine,
 * which also renames the output. Both engines run Luban over the source Uris and report back to
 * the selector, for each source, the compressed path or null on error. The three result listeners
 * forward the list on success and null on cancel.
 */
package app.media

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.OnRenameListener
import java.io.File

object PictureHelper {


    fun openCamera2(context: Context, pictureSelectInteface : PictureCallback)
    {

        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .isCameraForegroundService(true)
            .setCompressEngine(FilterCompressEngine())
            .forResultActivity(CameraResultListener(pictureSelectInteface))
    }

    fun openGallery2(context: Context, pictureSelectInteface : PictureCallback)
    {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.imageEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .setImageSpanCount(4)
            .forResult(GalleryResultListener(pictureSelectInteface))
    }

    fun openCompressedGallery(context: Context, pictureSelectInteface : PictureCallback)
    {

        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.imageEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .setImageSpanCount(4)
            .setCompressEngine(RenameCompressEngine())
            .forResult(CompressResultListener(pictureSelectInteface))
    }

    /**
     * Forwards the selector's result list unchanged and null on cancel, so callers tell a cancel
     * from a success by the null.
     */
    class CameraResultListener(private val pictureSelectInteface : PictureCallback) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            pictureSelectInteface.onResult(result)
        }

        override fun onCancel() {
            pictureSelectInteface.onResult(null)
        }
    }

    class FilterCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            Luban.with(context)
                .load(source)
                .ignoreBy(10)
                .filter(CompressFilter())
                .setCompressListener(CompressCallback(call))
                .launch()
        }

        private class CompressFilter : CompressionPredicate {
            /**
             * A path that is an image and not http is compressed. Any other path is compressed
             * unless it looks like a GIF, so remote GIFs are skipped while remote non-GIF paths
             * are still compressed.
             */
            override fun apply(path: String?): Boolean {
                return if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                    true
                } else {
                    !PictureMimeType.isUrlHasGif(path)
                }
            }
        }

        private class CompressCallback(private val call: OnKeyValueResultCallbackListener?) :
            OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String, compressFile: File) {
                // Maps each source to its compressed file's absolute path.
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // A null path tells the selector that compression failed for this source.
                call?.onCallback(source, null)
            }
        }
    }

    class GalleryResultListener(private val pictureSelectInteface : PictureCallback) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            pictureSelectInteface.onResult(result)
        }

        override fun onCancel() {
            pictureSelectInteface.onResult(null)
        }
    }

    class RenameCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            Luban.with(context)
                .load(source)
                .ignoreBy(10)
                .setRenameListener(FileNameGenerator())
                .setCompressListener(RenameCallback(call))
                .launch()
        }

        private class FileNameGenerator : OnRenameListener {
            override fun rename(source :String?) : String
            {
                // The !! throws on a null source. The suffix is taken from the last dot only when
                // that dot lies after the last slash. "/sdcard/a.png" keeps ".png", while
                // "/dir.v2/photo" has its dot at 4, before the slash at 7, and gets ".jpg".
                val index = source!!.lastIndexOf(".")
                val postfix = if (index > source.lastIndexOf("/")) source.substring(index) else ".jpg"
                // The new name is the CMP_-prefixed name from DateUtils plus that suffix.
                return DateUtils.getCreateFileName("CMP_") + postfix
            }
        }

        private class RenameCallback(private val call: OnKeyValueResultCallbackListener?) :
            OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                call?.onCallback(source, null)
            }
        }
    }

    /**
     * Does the same forwarding as the other two listeners; only the selector setup differs.
     */
    class CompressResultListener(private val pictureSelectInteface : PictureCallback) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            pictureSelectInteface.onResult(result)
        }

        override fun onCancel() {
            pictureSelectInteface.onResult(null)
        }
    }


}
