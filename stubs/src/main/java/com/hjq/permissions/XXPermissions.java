// Stand-in for XXPermissions (com.hjq.permissions, not served here): a small working replacement that
// asks the system for runtime permissions and answers from its result; only what the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /**
     * Asks the system for what is not yet granted (the runtime permissions in one system dialog,
     * then each special one on its settings page), then answers: onGranted with the granted ones
     * (if any), onDenied with the rest (if any).
     */
    public void request(OnPermissionCallback callback) {
        next(callback, new ArrayList<>());
    }

    private void next(OnPermissionCallback callback, List<String> asked) {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission) && !isSpecial(permission) && !asked.contains(permission)) {
                ask.add(permission);
            }
        }
        if (!ask.isEmpty()) {
            asked.addAll(ask);
            launch(new ActivityResultContracts.RequestMultiplePermissions(), ask.toArray(new String[0]), callback, asked);
            return;
        }
        for (String permission : permissions) {
            if (!isGranted(activity, permission) && isSpecial(permission) && !asked.contains(permission)) {
                asked.add(permission);
                String action = Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION : Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
                Intent intent = new Intent(action, Uri.parse("package:" + activity.getPackageName()));
                launch(new ActivityResultContracts.StartActivityForResult(), intent, callback, asked);
                return;
            }
        }
        answer(callback);
    }

    // A one-off registration: the result comes back here once, then it is dropped.
    @SuppressWarnings("unchecked")
    private <I> void launch(ActivityResultContract<I, ?> contract, I input, OnPermissionCallback callback, List<String> asked) {
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        // Only a ComponentActivity works here; any other Activity throws ClassCastException, while
        // XXPermissions accepts any Activity.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + REQUESTS.incrementAndGet(), contract, result -> {
                    launcher[0].unregister();
                    next(callback, asked);
                });
        launcher[0].launch(input);
    }

    private void answer(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Left off on its settings page, or denied with no rationale to show: the system will not ask again.
                if (isSpecial(permission) || !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    // Switched on in the system settings, never asked for in a dialog.
    private static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) || Permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Always false below Android 11, while XXPermissions there counts the storage read and
            // write permissions instead.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
        }
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            // No version check, while XXPermissions counts this as granted below Android 6.0.
            return Settings.canDrawOverlays(context);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the app page of the system settings, where permissions are switched on by hand.
     */
    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
