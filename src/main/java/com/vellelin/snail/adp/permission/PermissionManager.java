/*
 * Wraps XXPermissions to check and request three permission sets: calendar, images only, and
 * images plus video plus camera. Each request method builds one XXPermissions request and reduces
 * its callback to the two-method OnGrantedListener, so callers only see granted or denied. A
 * partial grant is reported as denied. The listener may be null, in which case the request still
 * runs but its outcome is dropped. The check methods are synchronous and need no prior request.
 */
package com.vellelin.snail.adp.permission;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionManager {
    /**
     * Exactly one of these is called per request outcome: onGranted only when every permission in
     * the request was granted, onDenied in all other cases.
     */
    public interface OnGrantedListener {
        void onGranted();

        void onDenied();
    }

    /**
     * True only if all three are granted, so a missing camera permission alone makes it false.
     */
    public static boolean isMediaPermissionGranted(Context context) {
        return XXPermissions.isGranted(context, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_IMAGES, Permission.CAMERA);
    }

    public static boolean isImagePermissionGranted(Context context) {
        return XXPermissions.isGranted(context, Permission.READ_MEDIA_IMAGES);
    }

    public static boolean isCalendarPermissionGranted(Context context) {
        return XXPermissions.isGranted(context, Permission.Group.CALENDAR);
    }

    /**
     * READ and WRITE are added as two permissions in one request, so the user's answers to both
     * are reported together in a single callback.
     */
    public static void requestCalendarPermission(Context context, OnGrantedListener listener) {
        XXPermissions.with(context)
                // 申请多个权限
                .permission(Permission.READ_CALENDAR)
                .permission(Permission.WRITE_CALENDAR)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // XXPermissions can call onGranted with a partial list; for example, READ
                        // granted and WRITE refused gives allGranted false, which is turned into
                        // onDenied here.
                        if (!allGranted) {
                            if (listener != null) listener.onDenied();
                            return;
                        }
                        if (listener != null) listener.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (listener != null) listener.onDenied();
                    }
                });
    }

    public static void requestMediaPermission(Context context, OnGrantedListener listener) {
        XXPermissions.with(context)
                // 申请多个权限
                .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            if (listener != null) listener.onDenied();
                            return;
                        }
                        if (listener != null) listener.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (listener != null) listener.onDenied();
                    }
                });
    }

    public static void requestImagePermission(Context context, OnGrantedListener listener) {
        XXPermissions.with(context)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            if (listener != null) listener.onDenied();
                            return;
                        }
                        if (listener != null) listener.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (listener != null) listener.onDenied();
                    }
                });
    }
}
