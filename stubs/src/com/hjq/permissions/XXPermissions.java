// Stand-in for XXPermissions (com.hjq.permissions, not served by a registry): it checks which of the
// permissions are granted and calls back at once, on the main thread as the library does; it shows
// no system request. A denial counts as for good (doNotAskAgain) when the activity would show no
// rationale for any denied permission, as the library decides after its request.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Every permission, MANAGE_EXTERNAL_STORAGE included, is checked with
            // checkSelfPermission here and in request; the library checks that special permission
            // with Environment.isExternalStorageManager on Android 11 and up.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        if (callback == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> request(callback));
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean doNotAskAgain = context instanceof Activity;
        for (String permission : denied) {
            if (doNotAskAgain && ((Activity) context).shouldShowRequestPermissionRationale(permission)) doNotAskAgain = false;
        }
        callback.onDenied(denied, doNotAskAgain);
    }
}
