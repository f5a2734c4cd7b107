/*
 * Shows a TopDialog explaining why permissions are needed, with a title and content chosen from
 * substring matches in the requested permission names. Location sets the text first. A camera,
 * storage, contacts or call-phone match then overrides it in a fixed priority order. A non-empty
 * caller-supplied text replaces the chosen content, but not the title.
 */
package com.sellevo.signedblock.permissions.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.TopDialog;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class PermissionTopDialog {
    /**
     * The Activity must be a FragmentActivity, because its support FragmentManager hosts the
     * dialog. The permission list must be non-null.
     */
    public static void showPermissionTopDialog(Activity context, final int requestCode, List<String> permissions, String showContent) {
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
            // Storage here covers both MANAGE_EXTERNAL_STORAGE and READ_MEDIA_IMAGES. On Android
            // 13 an image request therefore gets the storage wording, or the camera-and-storage
            // wording when combined with CAMERA.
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
        String content = null;
        // 根据 permissions 内容进行处理
        if (containsAccessFineLocation || containsAccessCoarseLocation) {
            title = activity.getString(R.string.open_location_permission_title);
            tips = activity.getString(R.string.open_location_permission_tips);
            content = activity.getString(R.string.open_location_permission_content);
            LogUtils.d("Permissions", "Contains ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }

        // This chain overrides the location texts set above. For example, [ACCESS_COARSE_LOCATION,
        // READ_CONTACTS] shows the contacts title and content.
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
        // The caller's text is kept when it is non-empty; otherwise the derived content is used.
        // If nothing matched and no text was passed, both title and content reach the dialog as
        // null.
        if (CommonUtils.isEmpty(showContent)) {
            showContent = content;
        }
        // The dialog is added to the activity's support FragmentManager under the tag "1".
        TopDialog dialog = new TopDialog(title, showContent);
        dialog.show(activity.getSupportFragmentManager(), "1");
    }
}
