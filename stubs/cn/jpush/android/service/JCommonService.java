// Stand-in for JPush (cn.jpush.android), not served here: the SDK's keep-alive service, which an
// app subclasses and declares. It does nothing on the JVM.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
