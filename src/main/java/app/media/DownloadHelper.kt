/*
 * Resolves where a download lives in shared storage and launches APK installs from there. On
 * Android Q and later, every path goes through the MediaStore Downloads collection.
 * queryDownloadUri looks up an existing row by relative path and display name, saveFile reuses
 * that row or inserts a new one, and openApk opens the row it finds. Below Q, saveFile and openApk
 * build a plain path under external storage instead. saveFile reads the response only for its
 * content type and returns a destination Uri.
 */
package app.media

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import app.util.ActivityStack
import okhttp3.ResponseBody
import java.io.File

object DownloadHelper {

    fun saveFile(response: ResponseBody, context: Context, filename: String, relativePath: String = Environment.DIRECTORY_DOWNLOADS): Uri? {
        var uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A matching row is reused rather than inserting another one.
            uri = queryDownloadUri(getDownloadsUri(), context, filename, relativePath)
            if (uri == null) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Downloads.RELATIVE_PATH, relativePath)
                contentValues.put(MediaStore.Downloads.DISPLAY_NAME, filename)
                // String templating turns a null content type into the text "null".
                contentValues.put(MediaStore.Downloads.MIME_TYPE, "${response.contentType()}")
                val insertUri = context.contentResolver.insert(getDownloadsUri(), contentValues)
                    ?: throw NullPointerException("Uri insert failed. Try changing filename")
                uri = insertUri
            }
        } else {
            val downLoadsFile = File(
                Environment.getExternalStorageDirectory()
                    .toString() + "/" + relativePath + "/" + filename
            )
            uri = Uri.fromFile(downLoadsFile)
        }
        return uri
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun getDownloadsUri(): Uri {
       return MediaStore.Downloads.EXTERNAL_CONTENT_URI
    }

    fun openApk(context: Context,fileName:String)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the standard Downloads folder is searched, and if no row matches, the method
            // quietly does nothing.
            val apkUri = queryDownloadUri( getDownloadsUri(),context, fileName,Environment.DIRECTORY_DOWNLOADS)
                ?: return
            val apkIntent = Intent(Intent.ACTION_VIEW)
            apkIntent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
            apkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The read grant lets the receiving installer open the content Uri.
            apkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no top activity is tracked, the intent is never started.
            var topActivity = ActivityStack.getTopActivity()
            if (topActivity != null) {
                topActivity.startActivity(apkIntent)
            }
        } else {
            val downLoadsFile = File(
                Environment.getExternalStorageDirectory()
                    .toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName
            )
            if (!downLoadsFile.exists()) {
                return;
            }
            val install = Intent(Intent.ACTION_VIEW)
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    downLoadsFile
                ),
                "application/vnd.android.package-archive"
            )
            var topActivity = ActivityStack.getTopActivity()
            if (topActivity != null) {
                topActivity.startActivity(install)
            }
        }
    }


    fun queryDownloadUri(uri: Uri,context: Context,filename: String?,relativePath: String?): Uri? {

        // A null or empty name or path returns null before any query.
        if (filename.isNullOrEmpty() || relativePath.isNullOrEmpty()) {
            return null
        }

        // Normalises the path to one form by removing one leading slash and adding a trailing
        // slash, so "/Download" and "Download" both become "Download/".
        val path = if (relativePath.startsWith("/")) relativePath.substring(1) else relativePath
        val relativePath_ = if (!path.endsWith("/")) "$path/" else path

        val cursor = context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Downloads._ID),
            "${MediaStore.Downloads.RELATIVE_PATH}=? AND ${MediaStore.Downloads.DISPLAY_NAME}=?",
            arrayOf(relativePath_, filename),
            null
        )

        // use closes the cursor. Only the first match is returned, and a null cursor or no
        // matching row gives null.
        return cursor?.use {
            if (it.moveToFirst()) ContentUris.withAppendedId(uri, it.getLong(0)) else null
        }

    }

}
