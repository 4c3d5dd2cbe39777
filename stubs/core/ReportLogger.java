// Stand-in for the Tencent face-verify SDK's event reporter (SDK served by no registry): report,
// which has no SDK server to report to here and does nothing.
package core;

import android.content.Context;

import java.util.Properties;

public class ReportLogger {
    private static final ReportLogger INSTANCE = new ReportLogger();

    public static ReportLogger getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String event, String msg, Properties properties) {
    }
}
