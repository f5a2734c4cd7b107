// Stand-in for AndroidUtilCode's UriUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Converts between a File and a Uri.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static Uri file2Uri(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    /** A file: uri gives its path; a content: uri gives the _data column when the provider has it. */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = Utils.getApp().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    return path == null ? null : new File(path);
                }
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }
}
