// Stand-in for the Tencent face-verify SDK's logger (SDK served by no registry): d/w/e as app/asr
// calls them, written to android.util.Log.
package log;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
