package com.gallerel.qspay.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * The crop screen CropRequest starts: cuts the largest centred area of the input image with the
 * aspect ratio asked for, writes it to the output Uri and returns that Uri under the extras
 * CropRequest reads (result code 96 with the error when it fails).
 */
class MyUCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(EXTRA + "InputUri")
        val output = intent.getParcelableExtra<Uri>(EXTRA + "OutputUri")
        try {
            if (input == null || output == null) throw IOException("input or output uri missing")
            val source = open(input).use { BitmapFactory.decodeStream(it) } ?: throw IOException("cannot read $input")
            val ratio = intent.getFloatExtra(EXTRA + "AspectRatioX", 0f) / intent.getFloatExtra(EXTRA + "AspectRatioY", 0f)
            var width = source.width
            var height = source.height
            if (ratio > 0 && ratio.isFinite()) {
                if (width / ratio <= height) height = (width / ratio).toInt() else width = (height * ratio).toInt()
            }
            val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
            val format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(EXTRA + "CompressionFormatName") ?: "JPEG")
            val out = contentResolver.openOutputStream(output) ?: throw IOException("cannot write $output")
            out.use { cropped.compress(format, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(EXTRA + "OutputUri", output))
        } catch (e: Exception) {
            setResult(96, Intent().putExtra(EXTRA + "Error", e))
        }
        finish()
    }

    /** A Uri without a scheme is a plain file path. */
    private fun open(uri: Uri): InputStream =
        if (uri.scheme == null) File(uri.toString()).inputStream()
        else contentResolver.openInputStream(uri) ?: throw IOException("cannot read $uri")

    companion object {
        private const val EXTRA = "com.gallerel.daonerpos."
    }
}
