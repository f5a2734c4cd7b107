/*
 * Asks for storage access in a way that depends on the Android version and reports the result
 * through one OnPermissionCallback. On Android 11 and later it asks for all-files access unless
 * that is already held; on Android 10 it asks for write access to external storage. In both of
 * those cases the system request starts only after the user confirms an explanation dialog, while
 * below Android 10 write access is requested straight away. A partial grant is reported as a
 * denial with doNotAskAgain false.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.TopDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 储存权限
 */
public class PermissionUtils2 {
    /**
     * 处理对外公开内部存储权限
     *
     * @param activity
     */
    public static void handleStoragePermission(Activity activity, OnPermissionCallback callback) {
        // On Android 11 and above, MANAGE_EXTERNAL_STORAGE is the permission checked and
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //储存管理适用于存储管理（如病毒扫描应用与文件管理器），
            // 且应用清单中已声明 MANAGE_EXTERNAL_STORAGE 权限
            if (Environment.isExternalStorageManager()){
                //有储存管理权限
                if (callback!=null){
                    // Already granted: answers at once with a one-item list and shows no dialog.
                    callback.onGranted(Arrays.asList(Permission.MANAGE_EXTERNAL_STORAGE), true);
                }
                return;
            }

            // The request runs only if the user taps confirm; on cancel the dialogs close and
            // callback receives nothing.
            showPermissionDialog(
                    activity,
                    new String[]{Permission.MANAGE_EXTERNAL_STORAGE},
                    callback,
                    () -> {
                        XXPermissions.with(activity)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        // allGranted false means only some of the requested
                                        // permissions were given; it is reported through onDenied
                                        // so callers see a single yes or no.
                                        if (allGranted) {
                                            if (callback != null) {
                                                callback.onGranted(permissions, allGranted);
                                            }
                                        } else {
                                            if (callback != null) {
                                                //TODO 这里未考虑第二个参数
                                                callback.onDenied(permissions, false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        if (callback != null) {
                                            // A full denial is forwarded with the library's
                                            // doNotAskAgain flag intact.
                                            callback.onDenied(permissions, doNotAskAgain);
                                        }
                                    }
                                });
                    });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 path: same confirmation dialog, but for WRITE_EXTERNAL_STORAGE.
            showPermissionDialog(
                    activity,
                    new String[]{Permission.WRITE_EXTERNAL_STORAGE},
                    callback,
                    () -> {
                        XXPermissions.with(activity)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        // Same partial-grant rule as the Android 11 branch:
                                        // anything short of a full grant becomes onDenied with
                                        // false.
                                        if (allGranted) {
                                            if (callback != null) {
                                                callback.onGranted(permissions, allGranted);
                                            }
                                        } else {
                                            if (callback != null) {
                                                callback.onDenied(permissions, false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        if (callback != null) {
                                            callback.onDenied(permissions, doNotAskAgain);
                                        }
                                    }
                                });
                    });
        } else {
            // Below Android 10 the permission is requested directly, without the explanation
            // dialogs.
            XXPermissions.with(activity)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                if (callback != null) {
                                    callback.onGranted(permissions, allGranted);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onDenied(permissions, false);
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (callback != null) {
                                callback.onDenied(permissions, doNotAskAgain);
                            }
                        }
                    });
        }
    }

    /**
     * activity must be a FragmentActivity, because the cast below needs its fragment manager; any
     * other Activity throws ClassCastException.
     */
    private static void showPermissionDialog(Activity activity, String[] permission, OnPermissionCallback callback, Runnable confirmCallback) {
        FragmentActivity activity1 = (FragmentActivity) activity;

        String title1 = activity1.getString(R.string.please_open_storage_permissions_title);
        String title2 = activity1.getString(R.string.please_open_storage_permissions_tips);
        String title3 = activity1.getString(R.string.please_open_storage_permissions_content);

        // Two dialogs are shown at once: TopDialog with the title and content text, and an XPopup
        // confirm sheet from the bottom with the title and tips text.
        TopDialog dialog = new TopDialog(title1, title3);
        dialog.show(activity1.getSupportFragmentManager(), "1");

        // dismissOnTouchOutside(false) keeps the sheet open until a button is tapped, and both
        // buttons also dismiss TopDialog.
        new XPopup.Builder(activity1)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .asConfirm(
                        title1,
                        title2,
                        activity1.getString(R.string.cancel),
                        activity1.getString(R.string.confirm),
                        () -> {
                            // The permission request starts before TopDialog is dismissed.
                            confirmCallback.run();
                            dialog.dismiss();
                        },
                        () -> dialog.dismiss(),
                        false
                ).show();
    }
}
