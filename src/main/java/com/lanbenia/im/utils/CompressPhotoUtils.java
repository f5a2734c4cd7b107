/*
 * Shrinks a batch of image files on a worker thread and hands the resulting paths back on the main
 * thread in input order. Each file is decoded at a power-of-two sample so its longer side fits
 * MAX_SIDE, re-encoded as JPEG into the cache directory, and the original path is kept whenever
 * decoding or writing fails.
 */
package com.lanbenia.im.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 批量压缩图片：在后台线程把每张图压成jpg放到缓存目录，完成后在主线程回调压缩后的路径（压缩失败的用原路径）
 */
public class CompressPhotoUtils {
    private static final int MAX_SIDE = 1280;

    public interface CompressCallBack {
        void success(List<String> list);
    }

    public void CompressPhoto(Context context, List<String> list, CompressCallBack callBack) {
        // Only the application context reaches the worker thread, so the caller's activity is not
        // held by it.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The list is copied before the thread starts, so later changes by the caller do not reach
        // the batch; null becomes an empty batch that still calls back with an empty list.
        final List<String> paths = list == null ? new ArrayList<>() : new ArrayList<>(list);
        new Thread(() -> {
            List<String> result = new ArrayList<>();
            for (String path : paths) {
                String compressed = compress(appContext, path);
                result.add(compressed != null ? compressed : path);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callBack != null) {
                    callBack.success(result);
                }
            });
        }).start();
    }

    private static String compress(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles until the longer side fits: 4000x3000 gives 4000/2 = 2000, then 4000/4 = 1000,
        // which is within 1280, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The path hash keeps names apart within one batch, where several files can be written in
        // the same millisecond.
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 80 is fixed; no size limit is checked after encoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
