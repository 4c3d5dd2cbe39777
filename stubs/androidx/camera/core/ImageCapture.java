// Stand-in for CameraX (androidx.camera:camera-core): the still-capture use case. There is no
// camera device on the JVM, so a capture writes a plain grey frame of the target resolution as a
// JPEG to the requested file, then reports it like the real use case does.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int captureMode;
    private final int flashMode;
    private final Size targetResolution;

    private ImageCapture(int captureMode, int flashMode, Size targetResolution) {
        this.captureMode = captureMode;
        this.flashMode = flashMode;
        this.targetResolution = targetResolution;
    }

    public int getCaptureMode() { return captureMode; }

    public int getFlashMode() { return flashMode; }

    /**
     * Flash mode, capture mode and the metadata's horizontal mirroring are read nowhere in this
     * stub, while CameraX uses them when it takes and saves the picture.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (boundCamera == null) {
                callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null));
                return;
            }
            // Without a target resolution this stub writes a 1280x720 frame, where CameraX picks
            // the size from the camera's supported outputs.
            int w = targetResolution != null ? Math.max(1, targetResolution.getWidth()) : 1280;
            int h = targetResolution != null ? Math.max(1, targetResolution.getHeight()) : 720;
            Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            File file = options.getFile();
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality is fixed at 95 here, while CameraX saves at a higher quality in
                // maximize-quality mode.
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (Exception e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write temp file", e));
                return;
            } finally {
                frame.recycle();
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() { return reversedHorizontal; }

        public void setReversedHorizontal(boolean reversedHorizontal) { this.reversedHorizontal = reversedHorizontal; }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        private OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public File getFile() { return file; }

        public Metadata getMetadata() { return metadata; }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int flashMode = FLASH_MODE_OFF;
        private Size targetResolution;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            this.targetResolution = size;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, flashMode, targetResolution);
        }
    }
}
