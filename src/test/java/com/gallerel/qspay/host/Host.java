package com.gallerel.qspay.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What Android's host does for the app under Robolectric: opens a declared activity with its
 * extras, runs the main looper through the app's delays, and opens each activity the app starts.
 * The screen below a new one is paused; when the top one finishes, the screen below gets the
 * result it asked for (startActivityForResult) and is resumed, and the finished one is destroyed.
 * Used by the start command (AppHost) and by the tests.
 */
public final class Host {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private final Map<ActivityController<?>, ActivityController<?>> below = new HashMap<>();
    private final Set<ActivityController<?>> paused = new HashSet<>();
    private final Set<ActivityController<?>> closed = new HashSet<>();
    private final Set<Intent.FilterComparison> forResult = new HashSet<>();

    /** Opens the activity named by its class with the given extras, as `am start` would. */
    @SuppressWarnings("unchecked")
    public Activity open(String className, String... extras) throws ClassNotFoundException {
        Intent intent = new Intent();
        intent.setClassName(app(), className);
        for (String kv : extras) {
            int eq = kv.indexOf('=');
            if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) throws ClassNotFoundException {
        if (opened.isEmpty()) device();
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> prev = controller(top());
        if (prev != null && paused.add(prev)) prev.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        if (prev != null) below.put(c, prev);
        return c.get();
    }

    /** Runs the main looper for the given time, opening every activity the app starts meanwhile. */
    public Activity run(Duration time) throws ClassNotFoundException {
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Calls to the server stand-in answer on real threads: give them real time as well.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf((Application) app()).getNextStartedActivity()) != null) {
                noteForResult();
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) shoot(next);
                // Only the app's own screens are opened; another app's (e.g. WeChat) is left alone.
                if (next.getComponent() != null
                        && app().getPackageName().equals(next.getComponent().getPackageName())) open(next);
            }
            noteForResult();
            returnToBelow();
        }
        return top();
    }

    /**
     * The device's camera app and media store (with one photo), which Robolectric does not have,
     * and its storage layout: the app's external directories lie under Android/data/ as on a phone.
     */
    private static void device() {
        // Robolectric restarts its clock for each test but keeps the picker's last-tap time: clear
        // it as a fresh app process would, or the picker takes a first tap for a double tap.
        try {
            Field lastTap = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        File data = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("storage").toFile(), "Android/data");
        data.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(data.toPath());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // the gallery holds one photo
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_0001.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        photo(app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), Color.rgb(200, 120, 60));
    }

    /** The camera app at once takes a photo into the address it is given and returns to its caller. */
    private void shoot(Intent capture) {
        photo(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), Color.rgb(90, 140, 200));
        shadowOf(top()).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }

    /** A plain photo, one colour, written as a JPEG to the address. */
    private static void photo(Uri out, int colour) {
        Bitmap photo = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(colour);
        try (OutputStream s = app().getContentResolver().openOutputStream(out)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, s);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> controller(Activity a) {
        for (ActivityController<? extends Activity> c : opened) if (c.get() == a) return c;
        return null;
    }

    private void noteForResult() {
        Activity any = top();
        if (any == null) return;
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(any).getNextStartedActivityForResult()) != null) {
            forResult.add(new Intent.FilterComparison(r.intent));
        }
    }

    /**
     * A finished screen hands its result to the one below, which is resumed when it is on top;
     * then, as on Android, the finished screen is stopped and destroyed.
     */
    private void returnToBelow() {
        List<ActivityController<? extends Activity>> done = new ArrayList<>();
        for (ActivityController<? extends Activity> c : new ArrayList<>(opened)) {
            if (!c.get().isFinishing() || !closed.add(c)) continue;
            done.add(c);
            ActivityController<?> b = below.get(c);
            if (b == null || b.get().isFinishing()) continue;
            if (forResult.remove(new Intent.FilterComparison(c.get().getIntent()))) {
                shadowOf(b.get()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(),
                        shadowOf(c.get()).getResultIntent());
            }
        }
        ActivityController<? extends Activity> t = controller(top());
        if (t != null && paused.remove(t)) t.resume();
        for (ActivityController<? extends Activity> c : done) {
            if (!paused.remove(c)) c.pause();
            c.stop().destroy();
        }
    }

    /** The newest activity that is still open. */
    public Activity top() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity a = opened.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The dialog showing on top, if any. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The visible texts of the view tree, in drawing order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            else if (((TextView) v).getHint() != null) out.add("[" + ((TextView) v).getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the view tree into a PNG (Robolectric's native graphics). */
    public static File png(View v, File file) throws Exception {
        int w = Math.max(1, v.getWidth()), h = Math.max(1, v.getHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        v.draw(c);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
