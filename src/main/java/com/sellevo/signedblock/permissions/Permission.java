/*
 * Permission name strings kept as constants for other code to reference.
 */
package com.sellevo.signedblock.permissions;

public class Permission {
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
    public static final String GET_INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";


}
