/*
 * Deletes Glide's default disk cache folder under the app cache on a background thread.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;

import java.io.File;

/**
 * 图片缓存清理
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除 Glide 磁盘缓存目录
     */
    public void clearImageAllCache(Context context) {
        // Returns immediately with no completion callback.
        new Thread(() -> deleteFolder(new File(context.getCacheDir(), "image_manager_disk_cache"))).start();
    }

    /**
     * Children are deleted before the folder itself because File.delete fails on non-empty
     * directories. The cache folder itself is removed too.
     */
    private void deleteFolder(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child);
            }
        }
        file.delete();
    }
}
