/*
 * Shows a permission explanation as two stacked pieces. A TopDialog at the top holds the title and
 * content, while an XPopup confirm dialog sliding from the bottom holds the title and tips. The
 * texts come from substring matches on the requested permission names, using the same priority as
 * PermissionTopDialog. Confirming opens the system permission settings page through XXPermissions,
 * and either button dismisses the top dialog, so the two close together.
 */
package com.sellevo.signedblock.permissions.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.TopDialog;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class PermissionUtilsDialog {
    /**
     * A requestCode of -1 means no request code is used when opening settings. Any other value is
     * passed through to startPermissionActivity. The Activity must be a FragmentActivity and the
     * permission list must be non-null.
     */
    public static void showPermissionUtilsDialog(Activity context,final  int requestCode,List<String> permissions,String showContent) {
        FragmentActivity activity = (FragmentActivity) context;
        boolean containsCamera = false;
        boolean containsAccessFineLocation = false;
        boolean containsAccessCoarseLocation = false;
        boolean containsStorage = false;
        boolean containsCallPhone = false;
        boolean containsContacts = false;

        LogUtils.d("Permissions", "Requested permissions: " + permissions.toString());

        for (String permission : permissions) {
            if (permission.contains("CAMERA")) {
                containsCamera = true;
            }
            // READ_MEDIA_IMAGES also counts as storage, so an image request alone picks the
            // storage texts.
            if (permission.contains("MANAGE_EXTERNAL_STORAGE")
                    || permission.contains("READ_MEDIA_IMAGES")) {
                containsStorage = true;
            }
            if (permission.contains("ACCESS_FINE_LOCATION")) {
                containsAccessFineLocation = true;
            }
            if (permission.contains("ACCESS_COARSE_LOCATION")) {
                containsAccessCoarseLocation = true;
            }
            if (permission.contains("READ_CONTACTS")) {
                containsContacts = true;
            }
            if (permission.contains("CALL_PHONE")) {
                containsCallPhone = true;
            }

        }
        String title = null;
        String tips = null;
        String content =null;
        // 根据 permissions 内容进行处理
        if (containsAccessFineLocation || containsAccessCoarseLocation) {
            title = activity.getString(R.string.open_location_permission_title);
            tips = activity.getString(R.string.open_location_permission_tips);
            content = activity.getString(R.string.open_location_permission_content);
            LogUtils.d("Permissions", "Contains ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }

        // This overrides any location texts set above. Camera plus storage ranks first, then
        // storage, camera, contacts and call-phone. Only the content can later be replaced by the
        // caller; the title and tips stay as chosen here.
        if (containsCamera && containsStorage) {

            title = activity.getString(R.string.please_open_camera_and_storage_permissions_title);
            tips = activity.getString(R.string.please_open_camera_and_storage_permissions);
            content = activity.getString(R.string.please_open_camera_and_storage_permissions_content);

            LogUtils.d("Permissions", "Contains both CAMERA and MANAGE_EXTERNAL_STORAGE");
        } else if (containsStorage) {

            title = activity.getString(R.string.please_open_storage_permissions_title);
            tips = activity.getString(R.string.please_open_storage_permissions_tips);
            content = activity.getString(R.string.please_open_storage_permissions_content);

            LogUtils.d("Permissions", "Contains MANAGE_EXTERNAL_STORAGE");
        } else if (containsCamera) {

            title = activity.getString(R.string.please_open_camera_permissions_title);
            tips = activity.getString(R.string.please_open_camera_permissions_tips);

            content = activity.getString(R.string.please_open_camera_permissions_content);
            LogUtils.d("Permissions", "Contains CAMERA");
        } else if (containsContacts) {

            title = activity.getString(R.string.please_open_contacts_permissions_title);
            tips = activity.getString(R.string.please_open_contacts_permissions_tips);

            content = activity.getString(R.string.please_open_contacts_permissions_content);
            LogUtils.d("Permissions", "Contains READ_CONTACTS");
        } else if (containsCallPhone) {

            title = activity.getString(R.string.please_open_callphone_permissions_title);
            tips = activity.getString(R.string.please_open_callphone_permissions_tips);

            content = activity.getString(R.string.please_open_callphone_permissions_content);
            LogUtils.d("Permissions", "Contains CALL_PHONE");
        }

        // A non-empty caller text replaces the derived content in the top dialog only. The bottom
        // popup still shows the derived tips.
        if (!CommonUtils.isEmpty(showContent)){
            content =showContent;
        }
        // The top dialog is shown before the popup and stays up while the popup is visible. It is
        // only dismissed from the popup's button handlers.
        TopDialog dialog = new TopDialog(title, content);
        dialog.show(activity.getSupportFragmentManager(), "1");

        // title and tips are reassigned above, so effectively final copies are needed for use
        // inside the builder chain and lambdas.
        String finalTips = tips;
        String finalTitle = title;
        // Touching outside does not close the popup, so the user closes it through one of the
        // buttons, each of which also dismisses the top dialog.
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .asConfirm(finalTitle, finalTips, activity.getString(R.string.cancel), activity.getString(R.string.confirm),
                        () -> {
                            // With -1 the settings page opens without a request code. Otherwise
                            // the code is forwarded so the activity can match the result when it
                            // returns.
                            if (requestCode== -1){
                                XXPermissions.startPermissionActivity(activity,permissions);
                            }else{
                                XXPermissions.startPermissionActivity(activity,permissions,requestCode);
                            }
                            dialog.dismiss();
                        }, () -> {
                            // Cancel only removes the top dialog. No permission request or
                            // callback follows.
                            dialog.dismiss();
                        }, false)
                .show();
    }

}
