/*
 * Empties the temporary image directory under the app cache, found through DiskUtils with the
 * application context.
 */
package com.sellevo.signedblock.utils;

import com.sellevo.signedblock.base.BaseApplication;

import java.io.File;

/**
 * 图片临时文件
 */
public class FaceUtil {

    /** 相册截取照片的临时目录 */
    public static final String IMAGE_TMP_DIR = "image_tmp";

    /**
     * 删除相册截取的临时照片，全部删除成功返回 true
     */
    public static boolean clearImageTmp() {
        File dir = new File(DiskUtils.getDiskCacheFile(BaseApplication.getContext(), IMAGE_TMP_DIR));
        File[] files = dir.listFiles();
        // A missing directory or a listing error returns false.
        if (files == null) {
            return false;
        }
        boolean deleted = true;
        for (File file : files) {
            // &= keeps deleting after a failure, and a non-empty subdirectory counts as a failure.
            deleted &= file.delete();
        }
        return deleted;
    }
}
