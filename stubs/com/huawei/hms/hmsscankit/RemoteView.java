// Stand-in for Huawei's scan kit RemoteView (com.huawei.hms.hmsscankit): the camera scanning view.
// There is no camera on the JVM; a frame handed to onFrame (what the camera would deliver) is
// cropped to the bounding box, decoded with ZXing, and any code found goes to the result callback.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private OnResultCallback callback;
    private boolean resumed;

    private RemoteView(Activity activity, Rect boundingBox) {
        super(activity);
        this.boundingBox = boundingBox;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) { }

    public void onStart() { }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    public void onStop() { }

    public void onDestroy() { callback = null; }

    /** One camera frame; decoded only while the view is resumed. */
    public void onFrame(Bitmap frame) {
        if (!resumed || callback == null) return;
        Bitmap area = frame;
        if (boundingBox != null) {
            Rect r = new Rect(boundingBox);
            if (r.intersect(0, 0, frame.getWidth(), frame.getHeight()) && r.width() > 0 && r.height() > 0) {
                area = Bitmap.createBitmap(frame, r.left, r.top, r.width(), r.height());
            }
        }
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), area, null);
        if (result.length > 0) callback.onResult(result);
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;

        public Builder setContext(Activity activity) { this.activity = activity; return this; }

        public Builder setBoundingBox(Rect rect) { boundingBox = rect; return this; }

        public RemoteView build() { return new RemoteView(activity, boundingBox); }
    }
}
