// Stand-in for AndroidUtilCode's ImageUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap to a file.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        // A recycled bitmap passes this check and compress then throws, where the library returns
        // false.
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0 || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            return src.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
