/*
 * Turns a Uri into a File. The real path from Uri2PathUtil is used when that file exists;
 * otherwise the content is streamed into the app cache directory.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 转文件：能取到真实路径时直接用，否则复制到应用缓存目录
 */
public class UriUtils1 {

    public static File uri2File(Context context, Uri uri) {
        String path = Uri2PathUtil.getRealPathFromUri(context, uri);
        // A resolved path whose file does not exist also leads to the copy.
        if (path != null && new File(path).exists()) {
            return new File(path);
        }
        return copyToCache(context, uri);
    }

    private static File copyToCache(Context context, Uri uri) {
        // Fallback name for when no display name can be read, using the current time in
        // milliseconds.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getName keeps only the last segment, so "a/b/c.pdf" becomes "c.pdf" inside
                    // the cache directory. An empty name, "." or ".." keeps the fallback.
                    String displayName = new File(cursor.getString(index)).getName();
                    if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
                        name = displayName;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // An existing cache file with the same name is overwritten.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            // Any failure while opening, reading or writing gives null.
            return null;
        }
    }
}
