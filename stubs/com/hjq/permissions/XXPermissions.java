// Stand-in for XXPermissions (com.hjq.permissions): builds a permission request for a context and
// hands it to the interceptor, which by default reports the activity's current permission state.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Collects names into a request and hands a copy to the per-request interceptor, else the global
 * one, else a default. Unlike the real XXPermissions, request never opens a system dialog or
 * settings page, and results come only from checkSelfPermission.
 */
public final class XXPermissions {
    private static IPermissionInterceptor sInterceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static void setInterceptor(IPermissionInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public XXPermissions permission(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) Collections.addAll(permissions, group);
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) throw new IllegalArgumentException("The context is not an Activity");
        if (permissions.isEmpty()) throw new IllegalArgumentException("The requested permission cannot be empty");
        IPermissionInterceptor use = interceptor != null ? interceptor
                : sInterceptor != null ? sInterceptor : new IPermissionInterceptor() { };
        use.launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, name)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's settings page, where the user grants what was denied. */
    public static void startPermissionActivity(Activity activity, List<String> names) {
        // The names are ignored and the app details page always opens, whereas the real library
        // picks a page for each special permission.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, String... names) {
        startPermissionActivity(activity, Arrays.asList(names));
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
