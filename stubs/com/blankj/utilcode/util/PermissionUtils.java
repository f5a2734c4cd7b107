// Stand-in for AndroidUtilCode's PermissionUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

/**
 * Whether the framework has granted permissions to this app.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
