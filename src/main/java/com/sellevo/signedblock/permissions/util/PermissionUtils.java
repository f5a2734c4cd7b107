/*
 * Wraps XXPermissions so callers get a single callback path, plus a storage check that works
 * across Android versions. requestPermissionCallBack returns at once when everything is already
 * granted. Otherwise it runs the library request through PermissionInterceptor and reports partial
 * grants as denials.
 */
package com.sellevo.signedblock.permissions.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sellevo.signedblock.permissions.PermissionInterceptor;

import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * On Android 11 and above this asks Environment.isExternalStorageManager, which reflects the
     * all-files-access toggle. Below that it requires both READ_ and WRITE_EXTERNAL_STORAGE to be
     * granted.
     */
    public static boolean isManageExternalStorageGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return XXPermissions.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 权限请求，已全部授予时直接回调
     */
    public static void requestPermissionCallBack(Activity context, OnPermissionCallback callback, String... permissions) {
        FragmentActivity activity = (FragmentActivity) context;
        List<String> permissionList = Arrays.asList(permissions);
        // When every permission is already held, the callback fires synchronously with allGranted
        // true, and no request or interceptor runs. The Activity must be a FragmentActivity.
        if (XXPermissions.isGranted(activity, permissions)){
            if (callback != null) {
                callback.onGranted(permissionList, true);
            }
            return;
        }
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant is passed to onDenied with doNotAskAgain false. The
                        // caller therefore sees onGranted only when every permission was granted.
                        if (allGranted) {
                            if (callback != null) {
                                callback.onGranted(permissions, allGranted);
                                return;
                            }
                        }
                        if (callback != null) {
                            callback.onDenied(permissions, false);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Denials are forwarded unchanged, including the library's doNotAskAgain
                        // flag. The callback may be null, and then all results are dropped.
                        if (callback != null){
                            callback.onDenied(permissions,doNotAskAgain);
                        }
                    }
                });

    }

}
