/*
 * Lets an activity pick or receive an image, crop it to a fixed 86-by-about-54.7 aspect ratio and
 * report the resulting Uri through CropCallback. pickImageAndCrop asks for storage permissions,
 * opens the gallery and sends the first chosen item to the in-app cropper launched through
 * CropRequest. The host activity must forward its onActivityResult here, where request codes 100,
 * 103 and 69 and result code 96 are dispatched. outputUri is shared state: it is set before a crop
 * starts and read back when the system crop returns, so it must not change between those two
 * calls.
 */
package app.crop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.luck.picture.lib.entity.LocalMedia;

import app.media.ImageCachePaths;
import app.media.PictureHelper;
import app.media.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionRequester;

public class CropHelper {

    public Activity activity;
    public Uri outputUri;
    public int cardType;
    public CropCallback callback;

    /**
     * Consulted only for request code 100 results, to choose between the platform crop intent and
     * the in-app cropper; false picks the in-app one.
     */
    public boolean useSystemCrop = false;

    public CropHelper(Activity activity, int type, CropCallback cropCallback) {
        this.activity = activity;
        this.cardType = type;
        this.callback = cropCallback;
    }

    public void pickImageAndCrop() {
        // The gallery opens only when every requested permission is granted; a partial grant or a
        // denial does nothing, and no callback fires.
        PermissionRequester.INSTANCE.request2(activity, new PermissionCallback() {
            @Override
            public void onGranted(@Nullable List<String> permissions, boolean all) {
                if (all) {
                    PictureHelper.INSTANCE.openGallery2(activity, data -> cropFirstImage(data));
                }
            }

            @Override
            public void onDenied(@Nullable List<String> permissions, boolean all) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Only the first selected item is cropped; a null or empty list, or a null first item, returns
     * without calling the callback.
     */
    private void cropFirstImage(ArrayList<LocalMedia> data) {
        if (data != null && data.size() > 0 && data.get(0) != null) {
            Uri inputUri = Uri.parse(data.get(0).getPath());
            // A new cache Uri is made for each crop and replaces any earlier outputUri.
            outputUri = ImageCachePaths.createCacheUri(activity);

            CropRequest.Options options = new CropRequest.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCardType(cardType);

            // The result of this crop comes back to onActivityResult with request code 69, the
            // code CropRequest.start uses.
            CropRequest.of(inputUri, outputUri)
                    .withOptions(options)
                    .withAspectRatio(86, 54.7f)
                    .start(activity);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK and result code 96 are handled; any other result code, such as a
        // cancelled pick or crop, is ignored without calling the callback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {// 相册
                if (data != null) {
                    Uri originUri = data.getData();
                    outputUri = ImageCachePaths.createCacheUri(activity);
                    if (useSystemCrop) {
                        startSystemCrop(activity, originUri, outputUri);
                    } else {
                        CropRequest.Options options = new CropRequest.Options();
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        options.setCardType(cardType);
                        CropRequest.of(originUri, outputUri)
                                .withOptions(options)
                                .withAspectRatio(86, 54.7f)
                                .start(activity);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("uri is null before crop !");
                    }
                }
            } else if (requestCode == 103) {// system crop, see startSystemCrop
                // The system crop writes to the Uri it was given as EXTRA_OUTPUT, so the stored
                // outputUri is reported instead of anything read from the returned Intent.
                if (callback != null) {
                    callback.onCropped(outputUri);
                }
            } else if (requestCode == 69) {// CropRequest.start
                // The in-app cropper's result Uri is read from the returned Intent's extras under
                // the key CropRequest uses for the output.
                final Uri resultUri = CropRequest.getOutput(data);

                if (callback != null) {
                    callback.onCropped(resultUri);
                }
            }
        } else if (resultCode == 96) {// crop error result
            if (callback != null) {
                // The message is the String form of the Throwable stored in the extras, which
                // reads "null" if none was stored, or a fixed text when no Intent came back.
                callback.onError(data != null ? String.valueOf(CropRequest.getError(data)) : "crop error");
            }
        }
    }

    public void startSystemCrop(Activity activity, Uri data, Uri outputUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra("scale", true);

        // The crop extras take integers, so the ratio here is 86:54 rather than the 86:54.7 given
        // to the in-app cropper.
        intent.putExtra("aspectX", 86);
        intent.putExtra("aspectY", 54);
        // outputX is the shorter screen side and outputY follows the 86:54 ratio, e.g. a 1080x1920
        // screen gives 1080 and (int)(1080 * 54 / 86) = (int) 678.1 = 678.
        float min = Math.min(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity));
        intent.putExtra("outputX", (int) (min));
        intent.putExtra("outputY", (int) (min * 54f / 86));

        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false and EXTRA_OUTPUT set, the crop app is asked to write the image to
        // outputUri instead of returning a bitmap in the result.
        intent.putExtra("return-data", false);

        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // onActivityResult matches request code 103 and reports outputUri.
        activity.startActivityForResult(intent, 103);
    }

    public interface CropCallback {
        void onCropped(Uri uri);

        void onError(String msg);
    }
}
