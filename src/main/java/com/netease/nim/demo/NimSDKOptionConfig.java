/*
 * Builds the IM SDK options from the app key in the manifest and a storage directory owned by the
 * app.
 */
package com.netease.nim.demo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * 云信SDK初始化参数
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // May be null when the manifest has no such meta-data.
        options.appKey = readAppKey(context);
        options.sdkStorageRootPath = getAppCacheDir(context);
        // preloadAttach is switched on in the options.
        options.preloadAttach = true;
        return options;
    }

    /**
     * 缓存目录：外部存储的应用目录下nim，没有时用内部files目录
     */
    public static String getAppCacheDir(Context context) {
        // getExternalFilesDir(null) returns null when external storage is unavailable, which
        // triggers the internal fallback.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Example: an external files dir named files gives files/nim as the SDK root.
        return new File(dir, "nim").getAbsolutePath();
    }

    /**
     * 清单meta-data里的com.netease.nim.appKey
     */
    private static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.netease.nim.appKey");
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives null, just like a missing key.
            return null;
        }
    }
}
