// Missing class of the FileSearcher module (com.telmevik.filesearcher), written from its callers: size formatting.
package com.telmevik.filesearcher.util;

import java.text.DecimalFormat;

public class FormatUtils {

    /** 512 -> "512B", 2048 -> "2.00KB", 3145728 -> "3.00MB", and so on up to GB. */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
