// Stands in for XXPermissions' OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every asked permission is granted; otherwise permissions lists the granted ones */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user refused for good (the system won't ask again), or a special permission is off */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
