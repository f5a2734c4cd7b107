/*
 * Loads a URL into an ImageView with Glide, doing nothing when the view is null.
 */
package com.lanbenia.im.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 加载网络图片
 */
public class Image {

    public static void load(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
