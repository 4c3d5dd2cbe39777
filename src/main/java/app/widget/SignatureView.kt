package app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A signature pad: the finger draws black strokes on a plain background.
 */
class SignatureView(context: Context) : View(context) {
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private var backColor = Color.WHITE
    private var signed = false

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        setBackgroundColor(backColor)
    }

    /** Starts the pad again, blank, on the colour given as "#RRGGBB". */
    fun setBackColor(color: String) {
        backColor = Color.parseColor(color)
        setBackgroundColor(backColor)
        path.reset()
        signed = false
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                signed = true
            }
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    /**
     * Writes the signature as a PNG in the app's pictures folder and gives its path (null when
     * writing failed) to onSaved before returning. False, with nothing written, when nothing is
     * drawn yet.
     */
    fun save(context: Context, onSaved: (String?) -> Unit): Boolean {
        if (!signed) return false
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backColor)
        canvas.drawPath(path, paint)
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val file = File(dir, "sign_" + System.currentTimeMillis() + ".png")
        try {
            dir.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            onSaved(file.absolutePath)
        } catch (e: IOException) {
            onSaved(null)
        }
        return true
    }
}
