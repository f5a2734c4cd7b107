/*
 * Bitmap helpers for sizing images. One scales an existing bitmap, one decodes a file at a reduced
 * power-of-two sample size, and two load a URL through Glide. The Glide ones then either fit the
 * image into a box with padding or set it as a view background. The Glide callbacks run once
 * loading completes, so their view changes happen after the call has returned.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片工具：缩放、按比例加载、安全解码
 */
public class YqlImageUtils {

    /**
     * 缩放到指定宽高
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean recycle) {
        // Null bitmaps and non-positive sizes return the input unchanged and never recycle it.
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap can return the same instance when no scaling is needed, so recycling
        // is skipped then to keep the returned bitmap usable.
        if (recycle && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * 按比例缩放到 maxWidth x maxHeight 以内解码，避免大图内存溢出
     */
    public static Bitmap getSafeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Sample size doubles until both sides fit, e.g. a 4000 x 3000 file with limits 1080 x
        // 1920 tries 1 and 2 (2000 > 1080), then stops at 4, decoding about 1000 x 750; an
        // unreadable file leaves outWidth at -1, so the loop ends at once and the second decode
        // returns null.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 图片按比例放进 width x height 的区域，控件大小随图片，多余部分作为内边距
     *
     * @param center 是否居中（内边距两边平分）
     */
    public static void matchLoadImage(Context context, ImageView imageView, String url, int width, int height,
                                      int paddingWidth, int paddingHeight, boolean center) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // size holds the fitted width and height; the view is sized to that plus the
                // padding so the area left for the image matches the fitted size.
                int[] size = ViewUtils.getMatchSize(resource.getWidth(), resource.getHeight(), width, height);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Params are null when the view has no parent yet; then only padding and image are
                // applied and the view keeps its current size.
                if (params != null) {
                    params.width = size[0] + paddingWidth;
                    params.height = size[1] + paddingHeight;
                    imageView.setLayoutParams(params);
                }
                if (center) {
                    imageView.setPadding(paddingWidth / 2, paddingHeight / 2, paddingWidth / 2, paddingHeight / 2);
                } else {
                    // Not centered: all extra space goes to the right and bottom, keeping the
                    // image at the top-left.
                    imageView.setPadding(0, 0, paddingWidth, paddingHeight);
                }
                // recycle is false so the bitmap delivered by Glide is left untouched.
                imageView.setImageBitmap(scaleBitmap(resource, size[0], size[1], false));
            }
        });
    }

    /**
     * 图片设置为控件背景
     */
    public static void matchLoadImage2Bg(Context context, View view, String url) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The whole bitmap becomes the background and is stretched to the view's bounds,
                // whatever its aspect ratio.
                view.setBackground(new BitmapDrawable(context.getResources(), resource));
            }
        });
    }
}
