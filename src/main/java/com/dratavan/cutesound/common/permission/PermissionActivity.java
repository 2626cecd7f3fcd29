/*
 * Holds the callback that BaseActivity.checkPermission runs once every asked permission is held.
 */
package com.dratavan.cutesound.common.permission;

public final class PermissionActivity {

    private PermissionActivity() {
    }

    public interface PermissionCallback {
        void superPermission();
    }
}
