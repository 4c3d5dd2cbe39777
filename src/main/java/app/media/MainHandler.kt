/*
 * A Handler on the main looper, so posted work runs on the UI thread.
 */
package app.media

import android.os.Handler
import android.os.Looper

 object MainHandler: Handler(Looper.getMainLooper())
