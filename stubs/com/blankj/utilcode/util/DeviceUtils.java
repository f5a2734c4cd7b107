// Stand-in for AndroidUtilCode's DeviceUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import java.io.File;

/**
 * Looks for an su binary in the usual places.
 */
public final class DeviceUtils {

    private static final String[] SU_DIRS = {
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/"
    };

    private DeviceUtils() {
    }

    public static boolean isDeviceRooted() {
        for (String dir : SU_DIRS) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
