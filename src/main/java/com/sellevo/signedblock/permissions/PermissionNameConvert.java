/*
 * Turns Android permission strings into human-readable, localized names and joins them into one
 * display line. permissionsToNames walks the requested list and maps each known permission to a
 * string resource. Related permissions share one label, and any label already collected is
 * skipped, so the result has no duplicates. Some labels depend on the running SDK level or on
 * which other permissions are in the same request. getPermissionNames chains that mapping into
 * listToString, which joins the names or falls back to an "unknown" label.
 */
package com.sellevo.signedblock.permissions;

import android.content.Context;
import android.os.Build;

import com.sellevo.signedblock.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameConvert {

    /**
     * Convenience entry point that maps, then joins. A null permission list, or one where no entry
     * is recognised, comes back as the "unknown" label instead of an empty string.
     */
    public static String getPermissionNames(final Context context, final List<String> permissions) {
        return listToString(context,permissionsToNames(context, permissions));
    }

    /**
     * Joins the items in list order with "、" and no leading or trailing separator. For example,
     * ["Camera", "Microphone"] becomes "Camera、Microphone" and ["Camera"] stays "Camera". The
     * context is only read on the null or empty path.
     */
    public static String listToString(final Context context,final List<String> strItems) {
        if (strItems == null || strItems.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder ret = new StringBuilder();
        for (String s : strItems) {
            // An empty builder means this is the first item, so the separator is only placed
            // between items.
            if (ret.length() == 0) {
                ret.append(s);
            } else {
                ret.append("、").append(s);
            }
        }
        return ret.toString();
    }

    /**
     * 将权限字符串转换为去重后的权限显示名称
     */
    public static List<String> permissionsToNames(Context context,
                                                  final List<String> permissions) {
        // Entries keep the order in which each label is first produced, so the joined text follows
        // the order of the request.
        List<String> permissionNames = new ArrayList<>();
        // A null context or a null permission list yields an empty list rather than an exception.
        if (context == null) {
            return permissionNames;
        }


        if (permissions == null) {
            return permissionNames;
        }

        // There is no default branch, so unrecognised permissions add nothing. Because the switch
        // is on a String, a null element throws NullPointerException.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    // Each branch checks the list before adding, so a group collapses to one
                    // entry. For example, READ_CALENDAR plus WRITE_CALENDAR gives a single
                    // calendar label. The check is a linear List.contains, which stays cheap at
                    // these list sizes.
                    if (!permissionNames.contains(context.getString(R.string.common_permission_calendar))) {
                        permissionNames.add(context.getString(R.string.common_permission_calendar));
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    String name3;
                    // From Android 10 (Q) call-log permissions get their own label. Below that
                    // they reuse the phone label, so they merge with the phone group further down
                    // into one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        name3 = context.getString(R.string.common_permission_call_logs);
                    } else {
                        name3 = context.getString(R.string.common_permission_phone);
                    }
                    if (!permissionNames.contains(name3)) {
                        permissionNames.add(name3);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String name4;
                    // The background-location label is used only on Q and above, and only when the
                    // whole request contains neither FINE nor COARSE location. The test reads the
                    // full input rather than what has been seen so far, so order does not matter.
                    // For example, [ACCESS_BACKGROUND_LOCATION] on Q gives the background label,
                    // while [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives the plain
                    // location label once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        name4 = context.getString(R.string.common_permission_location_background);
                    } else {
                        name4 = context.getString(R.string.common_permission_location);
                    }
                    if (!permissionNames.contains(name4)) {
                        permissionNames.add(name4);
                    }
                    break;
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    String name5 = context.getString(R.string.common_permission_phone);
                    if (!permissionNames.contains(name5)) {
                        permissionNames.add(name5);
                    }
                    break;
                case "android.permission.CAMERA":
                    String name6 = context.getString(R.string.common_permission_camera);
                    if (!permissionNames.contains(name6)) {
                        permissionNames.add(name6);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    String name7;
                    // Same rule as location, on Android 13 (TIRAMISU). The background body-sensor
                    // label appears only when BODY_SENSORS itself is absent from the request;
                    // otherwise both permissions share the ordinary label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissions.contains("android.permission.BODY_SENSORS")) {
                        name7 = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        name7 = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!permissionNames.contains(name7)) {
                        permissionNames.add(name7);
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    String name9 = context.getString(R.string.common_permission_contacts);
                    if (!permissionNames.contains(name9)) {
                        permissionNames.add(name9);
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String name10 = context.getString(R.string.common_permission_storage);
                    if (!permissionNames.contains(name10)) {
                        permissionNames.add(name10);
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Below Android 11 (R) this permission adds no name at all. Callers there see
                    // storage only through READ/WRITE_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String name11 = context.getString(R.string.common_permission_all_file_access);
                        if (!permissionNames.contains(name11)) {
                            permissionNames.add(name11);
                        }
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String name12 = context.getString(R.string.common_permission_microphone);
                    if (!permissionNames.contains(name12)) {
                        permissionNames.add(name12);
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                    String name13 = context.getString(R.string.common_permission_sms);
                    if (!permissionNames.contains(name13)) {
                        permissionNames.add(name13);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String name14 = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!permissionNames.contains(name14)) {
                        permissionNames.add(name14);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    String name15 = context.getString(R.string.common_permission_allow_notifications);
                    if (!permissionNames.contains(name15)) {
                        permissionNames.add(name15);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    String name16 = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!permissionNames.contains(name16)) {
                        permissionNames.add(name16);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String name17 = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!permissionNames.contains(name17)) {
                        permissionNames.add(name17);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    String name18 = context.getString(R.string.common_permission_modify_system_settings);
                    if (!permissionNames.contains(name18)) {
                        permissionNames.add(name18);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    String name19 = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!permissionNames.contains(name19)) {
                        permissionNames.add(name19);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    String name20;
                    // The label resource differs between Android 11 and later and older releases,
                    // but the permission maps to one entry either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        name20 = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        name20 = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!permissionNames.contains(name20)) {
                        permissionNames.add(name20);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    String name21 = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!permissionNames.contains(name21)) {
                        permissionNames.add(name21);
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // The media-read permissions only produce a label on Android 13 and above. On
                    // older releases they are silently dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name22 = context.getString(R.string.common_permission_image_and_video);
                        if (!permissionNames.contains(name22)) {
                            permissionNames.add(name22);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name23 = context.getString(R.string.common_permission_music_and_audio);
                        if (!permissionNames.contains(name23)) {
                            permissionNames.add(name23);
                        }
                    }
                    break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                    // The Bluetooth permissions (Android 12+) and NEARBY_WIFI_DEVICES (Android
                    // 13+) resolve to the same nearby-devices string. When both are requested, the
                    // duplicate check leaves a single entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String name24 = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(name24)) {
                            permissionNames.add(name24);
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name25 = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(name25)) {
                            permissionNames.add(name25);
                        }
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name26 = context.getString(R.string.common_permission_post_notifications);
                        if (!permissionNames.contains(name26)) {
                            permissionNames.add(name26);
                        }
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    String name27 = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!permissionNames.contains(name27)) {
                        permissionNames.add(name27);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    String name28 = context.getString(R.string.common_permission_alarms_reminders);
                    if (!permissionNames.contains(name28)) {
                        permissionNames.add(name28);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    String name29 = context.getString(R.string.common_permission_vpn);
                    if (!permissionNames.contains(name29)) {
                        permissionNames.add(name29);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    String name30 = context.getString(R.string.common_permission_picture_in_picture);
                    if (!permissionNames.contains(name30)) {
                        permissionNames.add(name30);
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    String name32 = context.getString(R.string.common_permission_get_installed_apps);
                    if (!permissionNames.contains(name32)) {
                        permissionNames.add(name32);
                    }
                    break;
                // ACCESS_MEDIA_LOCATION is only named on Android 10 and above.
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String name33 = context.getString(R.string.common_permission_access_media_location);
                        if (!permissionNames.contains(name33)) {
                            permissionNames.add(name33);
                        }
                    }
                    break;
            }
        }
        // The list may be empty when nothing matched. listToString turns that into the "unknown"
        // label.
        return permissionNames;
    }
}
