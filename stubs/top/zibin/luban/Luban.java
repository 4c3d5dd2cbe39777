// Stand-in for Luban (top.zibin.luban), not served here: compresses images off the main thread.
// Each source larger than ignoreBy KB (and passed by the filter) is decoded at a power-of-two
// sample size that brings its longer side to 1280 px or less and written as a JPEG of the given
// quality into the target directory (default: <cache>/luban_disk_cache) under the rename
// listener's name; other sources are reported unchanged. Callbacks arrive on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues every loaded path, File, Uri or list entry onto one daemon thread, where it becomes a
 * local file (non-file URIs are first copied into the target directory), is returned unchanged if
 * the filter rejects it or it is at most ignoreBy KB, and is otherwise decoded at a power-of-two
 * sample size that brings its longer side to 1280 px or less and written as JPEG. With a listener
 * set, onStart and then onSuccess or onError are posted to the main looper per source, keyed by a
 * File's absolute path or the source's string form. Builder settings are read as each job runs.
 */
public final class Luban {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban");
        t.setDaemon(true);
        return t;
    });
    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private int quality = 60;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private OnNewCompressListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) { sources.add(path); return this; }

        public Builder load(File file) { sources.add(file); return this; }

        public Builder load(Uri uri) { sources.add(uri); return this; }

        public <T> Builder load(List<T> list) { sources.addAll(list); return this; }

        /** Sources up to this many KB are passed through unchanged. */
        public Builder ignoreBy(int size) { ignoreBy = size; return this; }

        /** JPEG quality (0-100) of the compressed files. */
        public Builder setQuality(int quality) { this.quality = Math.max(0, Math.min(100, quality)); return this; }

        public Builder setTargetDir(String targetDir) { this.targetDir = targetDir; return this; }

        public Builder filter(CompressionPredicate predicate) { this.predicate = predicate; return this; }

        public Builder setRenameListener(OnRenameListener listener) { renameListener = listener; return this; }

        public Builder setCompressListener(OnNewCompressListener listener) { this.listener = listener; return this; }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (Object source : new ArrayList<>(sources)) {
                String key = source instanceof File ? ((File) source).getAbsolutePath() : String.valueOf(source);
                if (listener != null) main.post(listener::onStart);
                EXECUTOR.execute(() -> {
                    try {
                        File result = compress(source);
                        if (listener != null) main.post(() -> listener.onSuccess(key, result));
                    } catch (Throwable e) {
                        if (listener != null) main.post(() -> listener.onError(key, e));
                    }
                });
            }
        }

        private File dir() {
            File dir = targetDir != null ? new File(targetDir)
                    : new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
            return dir;
        }

        private File toFile(Object source) throws IOException {
            if (source instanceof File) return (File) source;
            if (source instanceof Uri) {
                Uri uri = (Uri) source;
                if ("file".equals(uri.getScheme()) && uri.getPath() != null) return new File(uri.getPath());
                File copy = File.createTempFile("luban_", ".img", dir());
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new IOException("cannot open " + uri);
                    Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return copy;
            }
            String path = String.valueOf(source);
            if (path.startsWith("content://") || path.startsWith("file://")) return toFile(Uri.parse(path));
            return new File(path);
        }

        private File compress(Object source) throws IOException {
            File in = toFile(source);
            if (!in.isFile()) throw new IOException("no such file: " + in);
            String path = in.getAbsolutePath();
            if (predicate != null && !predicate.apply(path)) return in;
            if (in.length() <= ignoreBy * 1024L) return in;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            String name = renameListener != null ? renameListener.rename(path) : null;
            if (name == null || name.isEmpty()) name = System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg";
            File out = new File(dir(), new File(name).getName());
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) throw new IOException("cannot encode " + out);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
