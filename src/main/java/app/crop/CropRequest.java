/*
 * Builds the Intent that opens MyUCropActivity for an in-app crop and reads its result back. A
 * Bundle gathers the source and destination Uris, the aspect ratio and the Options values under
 * string keys. buildIntent copies that Bundle into the Intent as extras, and getOutput and
 * getError read the result Intent with the same key names, so those keys must match what the crop
 * activity reads and writes.
 */
package app.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallerel.qspay.ui.activity.mine.MyUCropActivity;

public class CropRequest {
    /**
     * One Intent is kept for each request, so calling buildIntent again adds the extras to the
     * same object.
     */
    public Intent intent = new Intent();
    public Bundle options;

    public CropRequest(@NonNull Uri source, @NonNull Uri destination) {
        options = new Bundle();
        options.putParcelable("com.gallerel.daonerpos.InputUri", source);
        options.putParcelable("com.gallerel.daonerpos.OutputUri", destination);
    }

    @Nullable
    public static Throwable getError(@NonNull Intent result) {
        return (Throwable) result.getSerializableExtra("com.gallerel.daonerpos.Error");
    }

    @Nullable
    public static Uri getOutput(@NonNull Intent result) {
        return (Uri) result.getParcelableExtra("com.gallerel.daonerpos.OutputUri");
    }

    public static CropRequest of(@NonNull Uri source, @NonNull Uri destination) {
        return new CropRequest(source, destination);
    }

    public Intent buildIntent(@NonNull Context context) {
        this.intent.setClass(context, MyUCropActivity.class);
        this.intent.putExtras(this.options);
        return intent;
    }

    public void start(@NonNull Activity activity) {
        // 69 is the request code that CropHelper.onActivityResult matches for this crop.
        startForResult(activity, 69);
    }

    public void startForResult(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(this.buildIntent(activity), requestCode);
    }

    public CropRequest withAspectRatio(float x, float y) {
        this.options.putFloat("com.gallerel.daonerpos.AspectRatioX", x);
        this.options.putFloat("com.gallerel.daonerpos.AspectRatioY", y);
        return this;
    }

    public CropRequest withOptions(@NonNull CropRequest.Options options) {
        // putAll overwrites keys that already have the same name, so values from Options replace
        // any earlier ones.
        this.options.putAll(options.getBundle());
        return this;
    }

    public static class Options {
        public final Bundle mOptionBundle = new Bundle();

        public Options() {
        }

        @NonNull
        public Bundle getBundle() {
            return this.mOptionBundle;
        }

        public void setCardType(int type) {
            this.mOptionBundle.putInt("com.gallerel.daonerpos.CardType", type);
        }

        public void setCompressionFormat(@NonNull Bitmap.CompressFormat format) {
            // The enum's name, e.g. "JPEG", is stored as a String instead of the enum value
            // itself.
            this.mOptionBundle.putString("com.gallerel.daonerpos.CompressionFormatName", format.name());
        }
    }
}
