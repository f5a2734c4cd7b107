/*
 * Recursively copies a directory tree from the APK assets into a filesystem directory, creating
 * destination directories as it goes.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 把 assets 下的目录复制到指定目录
     */
    public static void copyAssetsDir(Context context, String assetDir, String destDir) throws IOException {
        AssetManager assets = context.getAssets();
        String[] names = assets.list(assetDir);
        File dest = new File(destDir);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        // The destination is created before this check, so an asset path with no entries still
        // leaves an empty directory.
        if (names == null) {
            return;
        }
        for (String name : names) {
            String assetPath = assetDir + "/" + name;
            String[] children = assets.list(assetPath);
            // AssetManager.list gives no directory flag, so an entry with children is treated as a
            // folder and recursed into. An empty asset folder cannot be told apart from a file
            // here.
            if (children != null && children.length > 0) {
                copyAssetsDir(context, assetPath, new File(dest, name).getAbsolutePath());
                continue;
            }
            // Existing files are overwritten. Both streams close even if a copy fails, and the
            // IOException propagates and stops the remaining copies.
            try (InputStream in = assets.open(assetPath);
                 OutputStream out = new FileOutputStream(new File(dest, name))) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        }
    }
}
