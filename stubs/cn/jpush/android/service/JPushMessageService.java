// Stand-in for JPush (cn.jpush.android), not served here: the service the push SDK calls with
// connection state, registration and messages. The push server is outside; nothing calls these
// hooks on the JVM unless a test does.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onConnected(Context context, boolean isConnected) { }

    public void onCommandResult(Context context, CmdMessage message) { }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) { }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }

    public void onRegister(Context context, String registrationId) { }

    public void onTagOperatorResult(Context context, JPushMessage message) { }

    public void onMessage(Context context, CustomMessage message) { }

    public void onMultiActionClicked(Context context, Intent intent) { }
}
