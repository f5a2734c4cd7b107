/*
 * Picks a single explanatory text for a permission request by scanning permission names for key
 * substrings. It returns only the content string; a location match is recorded first, and any
 * camera, storage, contacts or call-phone match then replaces it. It returns null when nothing
 * matched.
 */
package com.sellevo.signedblock.permissions.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;

import java.util.List;

public class PermissionTipsContent {

    /**
     * The Activity must be a FragmentActivity, or the cast throws ClassCastException. The
     * permission list must not be null, because it is logged before the loop.
     */
    public static String getContent(Activity context, List<String> permissions) {
        FragmentActivity activity = (FragmentActivity) context;
        boolean containsCamera = false;
        boolean containsAccessFineLocation = false;
        boolean containsAccessCoarseLocation = false;
        boolean containsStorage = false;
        boolean containsCallPhone = false;
        boolean containsContacts = false;

        LogUtils.d("Permissions", "Requested permissions: " + permissions.toString());

        for (String permission : permissions) {
            // Matching uses substrings, not exact names, so any permission string containing
            // "CAMERA" counts. Unlike the two dialog helpers, storage here is flagged only by
            // MANAGE_EXTERNAL_STORAGE and not by READ_MEDIA_IMAGES.
            if (permission.contains("CAMERA")) {
                containsCamera = true;
            }
            if (permission.contains("MANAGE_EXTERNAL_STORAGE")) {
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
        String content = null;
        // 根据 permissions 内容进行处理
        if (containsAccessFineLocation || containsAccessCoarseLocation) {
            activity.getString(R.string.open_location_permission_title);
            activity.getString(R.string.open_location_permission_tips);
            content = activity.getString(R.string.open_location_permission_content);
            LogUtils.d("Permissions", "Contains ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }

        // This chain runs after the location check and wins over it. For example,
        // [ACCESS_FINE_LOCATION, CAMERA] ends with the camera content, not the location content.
        // Within the chain, camera plus storage outranks storage alone, which outranks camera,
        // then contacts, then call-phone.
        if (containsCamera && containsStorage) {
            activity.getString(R.string.please_open_camera_and_storage_permissions_title);
            activity.getString(R.string.please_open_camera_and_storage_permissions);
            content = activity.getString(R.string.please_open_camera_and_storage_permissions_content);

            LogUtils.d("Permissions", "Contains both CAMERA and MANAGE_EXTERNAL_STORAGE");
        } else if (containsStorage) {
            activity.getString(R.string.please_open_storage_permissions_title);
            activity.getString(R.string.please_open_storage_permissions_tips);
            content = activity.getString(R.string.please_open_storage_permissions_content);

            LogUtils.d("Permissions", "Contains MANAGE_EXTERNAL_STORAGE");
        } else if (containsCamera) {
            activity.getString(R.string.please_open_camera_permissions_title);
            activity.getString(R.string.please_open_camera_permissions_tips);

            content = activity.getString(R.string.please_open_camera_permissions_content);
            LogUtils.d("Permissions", "Contains CAMERA");
        } else if (containsContacts) {
            activity.getString(R.string.please_open_contacts_permissions_title);
            activity.getString(R.string.please_open_contacts_permissions_tips);

            content = activity.getString(R.string.please_open_contacts_permissions_content);
            LogUtils.d("Permissions", "Contains READ_CONTACTS");
        } else if (containsCallPhone) {
            activity.getString(R.string.please_open_callphone_permissions_title);
            activity.getString(R.string.please_open_callphone_permissions_tips);

            content = activity.getString(R.string.please_open_callphone_permissions_content);
            LogUtils.d("Permissions", "Contains CALL_PHONE");
        }
        // Null when none of the six flags was set, for example for a request containing only
        // RECORD_AUDIO.
        return content;
    }
}
