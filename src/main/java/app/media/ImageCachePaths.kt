package app.media

import android.app.Activity
import android.net.Uri
import java.io.File

object ImageCachePaths {
    /** The file the latest crop writes to; createCacheUri sets it. */
    lateinit var imageFile: File

    @JvmStatic
    fun createCacheUri(activity: Activity): Uri {
        imageFile = File(activity.externalCacheDir ?: activity.cacheDir, "crop_image.jpg")
        return Uri.fromFile(imageFile)
    }
}
