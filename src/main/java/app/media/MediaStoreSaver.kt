/*
 * Saves a bitmap to the shared gallery through MediaStore on Android 10 and later.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi

object MediaStoreSaver {
    /**
     * Writes bitmap as a JPEG into the gallery (Pictures); true when it was written.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun save(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // insert gives null when the provider refuses the row, and the caller then gets false.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val out = context.contentResolver.openOutputStream(uri) ?: return false
        // use closes the stream even if compress throws. Quality 100 is the highest, and the
        // result is compress's own success flag.
        return out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
