/*
 * Gates an XXPermissions request behind an explanatory prompt, with texts chosen from the
 * permission names asked for. requestPermissionCallBack scans the requested strings for keywords,
 * picks title, message and content strings from resources, and wraps the caller's callback. It
 * then either shows a top banner plus a confirm popup and requests only on confirm, or requests at
 * once. The check helpers delegate to XXPermissions.isGranted, and openAppSettings sends the user
 * to the system page for this app.
 */
package com.lanbenia.im.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.netease.nim.highavailable.LogUtils;
import com.lanbenia.im.R;
import com.lanbenia.im.dailog.TopDialog;

import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * Picks dialog texts from the requested permissions. If any permission is missing, it shows
     * a prompt and runs an XXPermissions request on confirm. Otherwise it runs an
     * XXPermissions request so the callback still fires.
     */
    public static void requestPermissionCallBack(Activity context, OnPermissionCallback callback, String... permission) {
        // The cast means callers must pass a FragmentActivity, or a ClassCastException is thrown;
        // its support fragment manager is needed to show the TopDialog.
        FragmentActivity activity = (FragmentActivity) context;
        List<String> requestedList = Arrays.asList(permission);

        LogUtils.d("Permissions", "Requested permissions: " + requestedList.toString());

        String title;
        String message;
        String content;
        boolean locationPermission = false;
        boolean coarseLocationPermission = false;
        boolean cameraPermission = false;
        boolean storagePermission = false;

        // 检查是否包含位置权限或相机和存储权限
        for (String singleRequestPermission : requestedList) {
            // Matching is by substring, so the full name "android.permission.CAMERA" sets
            // cameraPermission, as would any string containing the word.
            if (singleRequestPermission.contains("CAMERA")) {
                cameraPermission = true;
            }
            if (singleRequestPermission.contains("MANAGE_EXTERNAL_STORAGE")) {
                storagePermission = true;
            }
            if (singleRequestPermission.contains("ACCESS_FINE_LOCATION")) {
                locationPermission = true;
            }
            if (singleRequestPermission.contains("ACCESS_COARSE_LOCATION")) {
                coarseLocationPermission = true;
            }
        }

        // 根据权限组合设置提示信息
        if (locationPermission || coarseLocationPermission) {
            // 位置权限请求
            title = activity.getString(R.string.open_location_permission_title);
            // Location texts are set first so that the camera/storage block below overwrites them
            // when both kinds are requested.
            message = activity.getString(R.string.open_location_permission_tips);
            content = activity.getString(R.string.open_location_permission_content); // 将用于对话框的内容
            LogUtils.d("Permissions", "Contains ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        } else {
            // With no location permission all three texts stay null unless a camera or storage
            // branch below sets them, and they are passed to the dialogs as they are.
            title = null;
            message = null;
            content = null;
        }

        // Priority is camera plus storage, then storage alone, then camera alone. E.g. CAMERA with
        // ACCESS_FINE_LOCATION ends with the camera texts, not the location ones.
        if (cameraPermission && storagePermission) {
            // 相机和存储权限请求
            title = activity.getString(R.string.please_open_camera_and_storage_permissions_title);
            message = activity.getString(R.string.please_open_camera_and_storage_permissions);
            content = activity.getString(R.string.please_open_camera_and_storage_permissions_content); // 将用于对话框的内容
            LogUtils.d("Permissions", "Contains both CAMERA and MANAGE_EXTERNAL_STORAGE");
        } else if (storagePermission) {
            // 仅存储权限请求
            title = activity.getString(R.string.please_open_storage_permissions_title);
            message = activity.getString(R.string.please_open_storage_permissions_tips);
            content = activity.getString(R.string.please_open_storage_permissions_content); // 将用于对话框的内容
            LogUtils.d("Permissions", "Contains MANAGE_EXTERNAL_STORAGE");
        } else if (cameraPermission) {
            // 仅相机权限请求
            title = activity.getString(R.string.please_open_camera_permissions_title);
            message = activity.getString(R.string.please_open_camera_permissions_tips);
            content = activity.getString(R.string.please_open_camera_permissions_content); // 将用于对话框的内容
            LogUtils.d("Permissions", "Contains CAMERA");
        }

        // A partial grant (all == false) is reported to the caller as onDenied with never = false.
        // The caller's onGranted thus fires only when the whole set is granted; a null callback is
        // simply ignored.
        OnPermissionCallback requestCallback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all && callback != null) {
                    callback.onGranted(permissions, all);
                    return;
                }
                if (callback != null) {
                    callback.onDenied(permissions, false);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (callback != null) {
                    callback.onDenied(permissions, never);
                }
            }
        };

        // 检查请求的权限是否被拒绝并显示提示信息
        if (!isPermissionGranted(activity, permission)) {
            // The banner is shown together with the confirm popup, and both buttons dismiss it.
            // The permission request starts only from the confirm action.
            TopDialog topDialog = new TopDialog(title, content);
            topDialog.show(activity.getSupportFragmentManager(), "1");
            // Touching outside cannot close the popup, so the user must pick a button. Cancel only
            // dismisses the banner; no request is made and the callback is never called.
            new XPopup.Builder(activity)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnTouchOutside(false)
                    .asConfirm(title, message, activity.getString(R.string.cancel), activity.getString(R.string.confirm), () -> {
                        XXPermissions.with(activity)
                                .permission(permission)
                                .request(requestCallback);
                        topDialog.dismiss();
                    }, () -> {
                        topDialog.dismiss();
                    }, false)
                    .show();
        } else {
            // 权限已授予
            XXPermissions.with(activity)
                    .permission(permission)
                    .request(requestCallback);
        }
    }

    /**
     * requestPermissionCallBack uses this result to decide whether the prompt is shown first.
     */
    public static boolean isPermissionGranted(Activity activity, String... permission) {
        return XXPermissions.isGranted(activity, permission);
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a granted coarse location alone does not count
     * here.
     */
    public static boolean isLocationPermissionGranted(Activity activity) {
        return XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Opens the system application-details screen for this package, where permissions can be
     * switched on by hand, then shows a short hint toast.
     */
    private static void openAppSettings(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
        Toast.makeText(context, "请授予定位权限", Toast.LENGTH_SHORT).show();
    }
}
