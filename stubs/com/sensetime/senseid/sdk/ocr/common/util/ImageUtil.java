// Stand-in for SenseID OCR's ImageUtil (SenseTime ID-card OCR SDK, vendor AAR): only the members this app calls.
package com.sensetime.senseid.sdk.ocr.common.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /** Writes the bitmap to the path as a JPEG; false when it could not be written. */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
