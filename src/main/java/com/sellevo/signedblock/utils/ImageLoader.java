/*
 * Thin wrappers over Glide for loading URLs into ImageViews, plus a helper for video frame
 * thumbnails.
 */
package com.sellevo.signedblock.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        // Glide ties the request to the lifecycle of the view's context.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // The same drawable serves as placeholder and error image, so a failure looks the same as
        // loading.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 视频缩略图
     */
    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        // Returns null if no frame can be extracted; kind is a MediaStore thumbnail kind.
        return ThumbnailUtils.createVideoThumbnail(filePath, kind);
    }
}
