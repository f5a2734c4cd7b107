/*
 * Builds an absolute path for a file name inside the app's external cache directory, falling back
 * to the internal cache when external storage is unavailable.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;

import java.io.File;

/**
 * 磁盘缓存目录
 */
public class DiskUtils {

    /**
     * 应用缓存目录下的文件路径
     */
    public static String getDiskCacheFile(Context context, String fileName) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, fileName).getAbsolutePath();
    }
}
