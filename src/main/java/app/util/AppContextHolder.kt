package app.util

import android.content.Context

/**
 * The Application context, set once by the Application in onCreate.
 */
object AppContextHolder {
    lateinit var context: Context
}
