// Stand-in for XXPermissions (com.hjq.permissions, not served here): a small working replacement that
// asks the system for runtime permissions and answers from its result; only what the app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    // permissions: those granted; all: every requested one was granted.
    void onGranted(List<String> permissions, boolean all);

    // permissions: those denied; never: at least one of them can no longer be asked for.
    default void onDenied(List<String> permissions, boolean never) {
    }
}
