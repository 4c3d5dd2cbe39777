// Stand-in for the AMap location client (com.amap.api.location): there is no GPS on the JVM, so
// startLocation reports the fixed position configured in PlaceData, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;
    private AMapLocation last;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        // Posts a single fix from PlaceData and then stops, while the SDK client keeps reporting
        // at its set interval until stopLocation; a stop before the post runs drops the fix.
        main.post(() -> {
            if (!started) return;
            JSONObject o = PlaceData.location();
            AMapLocation fix = new AMapLocation();
            fix.setLatitude(o.optDouble("latitude"));
            fix.setLongitude(o.optDouble("longitude"));
            fix.setProvince(o.optString("province"));
            fix.setCity(o.optString("city"));
            fix.setDistrict(o.optString("district"));
            last = fix;
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(fix);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }
}
