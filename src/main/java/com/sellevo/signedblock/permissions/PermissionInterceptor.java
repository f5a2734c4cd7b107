/*
 * Handles a denied permission request. It first passes the denied list and the don't-ask-again
 * flag to the caller's callback, then shows a toast naming the denied permissions in readable
 * form.
 */
package com.sellevo.signedblock.permissions;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;

import java.util.List;

/**
 * 权限申请拦截器：被拒绝时提示被拒绝的权限名称
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean doNotAskAgain,
                                        OnPermissionCallback callback) {
        // A null callback is allowed; only the toast is shown then.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        // Only the denied permissions are named, not every permission that was requested.
        String names = PermissionNameConvert.getPermissionNames(activity, deniedPermissions);
        Toaster.showShort("获取权限失败：" + names);
    }
}
