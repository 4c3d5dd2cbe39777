package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Environment
import android.view.View
import app.util.AppContextHolder
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringChecks {
    fun containsChinese(s: String?): Boolean = s != null && Regex("[\\u4e00-\\u9fa5]").containsMatchIn(s)

    /** True when s has at least one digit and at least one ASCII letter. */
    fun hasDigitAndLetter(s: String?): Boolean =
        s != null && s.any { it in '0'..'9' } && s.any { it in 'a'..'z' || it in 'A'..'Z' }

    fun deleteFile(path: String?): Boolean {
        val file = File(path ?: return false)
        return file.isFile && file.delete()
    }

    /** A new, not yet written picture file "IMG_<time to the millisecond>.jpg" in the app's pictures folder. */
    fun createImageFile(): File {
        val context = AppContextHolder.context
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        return File(dir, "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(Date()) + ".jpg")
    }

    fun getLocationOnScreen(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    /**
     * Cuts an area out of the picture at srcPath and writes it as JPEG to destPath; filter smooths
     * the copy. The caller's rect carries the area as x = left, y = top, width = right,
     * height = bottom (IDCardActivity builds it from the mask's position and measured size); the
     * area is clamped to the picture. False when the picture cannot be read or the area is empty.
     */
    fun cropAndSave(context: Context, srcPath: String, destPath: String, rect: Rect, filter: Boolean): Boolean {
        val source = BitmapFactory.decodeFile(srcPath) ?: return false
        val area = Rect(rect.left, rect.top, rect.left + rect.right, rect.top + rect.bottom)
        if (!area.intersect(0, 0, source.width, source.height)) return false
        val cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height(), null, filter)
        FileOutputStream(destPath).use { cropped.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return true
    }
}
