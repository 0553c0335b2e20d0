// Replacement for the unavailable XXPermissions library, written from this app's callers: asks through the activity's result registry.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XXPermissions {
    private static int sRequests;
    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) this.permissions.add(p);
        return this;
    }

    /** Everything already granted: onGranted at once. Otherwise the context must be a ComponentActivity. */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions), missing = new ArrayList<>();
        for (String p : all) if (!isGranted(context, p)) missing.add(p);
        if (missing.isEmpty()) {
            callback.onGranted(all, true);
            return;
        }
        // The library can ask from any Activity, but here a context that is not a
        // ComponentActivity throws ClassCastException, and only once some permission is missing.
        ComponentActivity activity = (ComponentActivity) context;
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register("XXPermissions#" + (sRequests++),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
                    for (String p : all) {
                        Boolean answer = result.get(p);
                        ((answer != null ? answer : isGranted(activity, p)) ? granted : denied).add(p);
                    }
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, !activity.shouldShowRequestPermissionRationale(denied.get(0)));
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
