/*
 * Package-private helpers around the XXPermissions library for the fine location permission: they
 * request it, check it, and open the permission settings screen after a refusal. Grants go to the
 * library's OnPermissionCallback, and refusals go to the narrower PermissionDeniedCallback
 * declared here.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

class PermissionUtils0 {

    /**
     * 请求地理位置权限
     * <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />
     *
     * @param activity
     * @param callback
     */
    public static void requestLocationPermission(
            Activity activity,
            OnPermissionCallback callback,
            PermissionDeniedCallback deniedCallback
    ) {
        // Splits the outcome across two callbacks. Grants are forwarded unchanged; denials reach
        // deniedCallback without the doNotAskAgain flag and never reach callback.onDenied. Either
        // callback may be null.
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (callback != null) {
                            callback.onGranted(permissions, allGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (deniedCallback != null) {
                            deniedCallback.onPermissionDenied(permissions);
                        }
                    }
                });
    }

    /**
     * 判断地理位置权限是否允许
     *
     * @param activity
     * @return
     */
    public static boolean isLocationPermissionGranted(Activity activity) {
        // Only checks the current state and shows no prompt.
        return XXPermissions.isGranted(activity, Permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 请求权限被拒绝
     * @param activity
     * @param permission
     */
    public static void handlePermissionDenied(Activity activity, List<String> permission){
        // Hands the refused permission names to XXPermissions, which opens its permission settings
        // screen for them.
        XXPermissions.startPermissionActivity(activity, permission);
    }

    /**
     * Denial callback that receives only the names of the refused permissions.
     */
    public interface PermissionDeniedCallback {
        /**
         * 权限被拒回
         */
        void onPermissionDenied(List<String> permissions);
    }
}
