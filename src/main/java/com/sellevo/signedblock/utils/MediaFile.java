/*
 * Tells whether a path or URL names a video by matching its extension, taken through StringUtils,
 * against a fixed lower-case list.
 */
package com.sellevo.signedblock.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 媒体文件类型
 */
public class MediaFile {

    private static final List<String> VIDEO_TYPES = Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "wmv", "avi", "mkv", "mov", "flv", "webm", "ts", "mpg", "mpeg");

    /**
     * 按后缀判断是否视频文件
     */
    public static boolean isVideoFileType(String path) {
        String extension = StringUtils.getFileExtensionFromUrl(path);
        // For "clip.MOV?x=1" the extension is "MOV", which Locale.ROOT lowers to "mov", a match. A
        // path with no extension gives "" and so false.
        return VIDEO_TYPES.contains(extension.toLowerCase(Locale.ROOT));
    }
}
