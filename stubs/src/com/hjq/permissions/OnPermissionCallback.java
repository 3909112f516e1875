// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by a registry).
// Both methods have a default, because the app's callbacks override only the one they need.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    default void onGranted(List<String> permissions, boolean allGranted) {
    }

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
