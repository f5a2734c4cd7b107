/*
 * Holds two separate concerns: an instance compressor that re-encodes a bitmap as JPEG under
 * MAX_BYTES on a worker thread and reports through a listener on the main thread, and static
 * helpers that load URLs into image views with Glide. The listener is read only when the result is
 * posted, so one set after compressBigImg starts still receives it.
 */
package com.lanbenia.im.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanbenia.im.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与动态列表里的图片显示
 */
public class ImageUtils {
    /**
     * 压缩后最大字节数
     */
    private static final int MAX_BYTES = 500 * 1024;
    private CompressClickListener compressClickListener;

    public interface CompressClickListener {
        void compressSuccess(String path);

        void compressFailed();
    }

    public void setCompressClickListener(CompressClickListener listener) {
        this.compressClickListener = listener;
    }

    /**
     * 后台把bitmap逐步降低质量压到500K以内写入缓存目录，主线程回调结果；bitmap为空时回调失败
     */
    public void compressBigImg(final Bitmap bitmap) {
        // Bound to the main looper, so the result callback runs on the UI thread whichever thread
        // called this.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = null;
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                // Quality drops by 10 from 100 and stops at 10 even if still over the limit, so at
                // most nine re-encodings run and the file can exceed 500K.
                while (baos.size() > MAX_BYTES && quality > 10) {
                    baos.reset();
                    quality -= 10;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
                // The cache directory comes from BaseApplication's context, not the caller's; a
                // write failure leaves path null and leads to compressFailed.
                File file = new File(BaseApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    baos.writeTo(out);
                    path = file.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final String result = path;
            handler.post(() -> {
                // With no listener the result is dropped, though the file stays written.
                if (compressClickListener == null) {
                    return;
                }
                if (result != null) {
                    compressClickListener.compressSuccess(result);
                } else {
                    compressClickListener.compressFailed();
                }
            });
        }).start();
    }

    /**
     * 单张图：width、height大于0时按其设置控件大小，否则保持布局大小
     */
    public static void handlerOneImage(ImageView imageView, String url, int width, int height) {
        if (width > 0 && height > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Null layout params skip the resize; the image still loads.
            if (params != null) {
                params.width = width;
                params.height = height;
                imageView.setLayoutParams(params);
            }
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 九宫格里的图
     */
    public static void handlerThreeImage(ImageView imageView, String url) {
        // No size is applied; the view keeps its layout size.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
