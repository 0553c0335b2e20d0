// Replacement for the unavailable XXPermissions library, written from this app's callers.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: nothing was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those denied; doNotAskAgain: the system will not ask again for the first one. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
