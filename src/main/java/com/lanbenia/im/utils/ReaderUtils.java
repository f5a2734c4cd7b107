/*
 * Resolves a media Uri to a file path: file Uris return their own path, and other Uris are queried
 * for the DATA column of the images or video table.
 */
package com.lanbenia.im.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 把content://的Uri转成文件路径
 */
public class ReaderUtils {

    public static String getRealPathFromUriImages(Context context, Uri uri) {
        return query(context, uri, MediaStore.Images.Media.DATA);
    }

    public static String getRealPathFromUriVideo(Context context, Uri uri) {
        return query(context, uri, MediaStore.Video.Media.DATA);
    }

    /**
     * 查不到时返回""
     */
    private static String query(Context context, Uri uri, String column) {
        if (uri == null) {
            return "";
        }
        // file Uris skip the resolver because their path already names the file.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Try-with-resources closes the cursor; runtime errors such as a SecurityException are
        // printed and fall through to "".
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // A missing column or a null value also gives "".
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }
}
