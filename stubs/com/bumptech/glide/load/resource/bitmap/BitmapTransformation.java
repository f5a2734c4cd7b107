// Stand-in for Glide's BitmapTransformation (com.github.bumptech.glide:glide 4.x): the base of own bitmap transformations.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);

    /** Runs {@link #transform} with a pool that makes new bitmaps. */
    public Bitmap transform(Bitmap toTransform, int outWidth, int outHeight) {
        return transform(new BitmapPool() {
            @Override
            public Bitmap get(int width, int height, Bitmap.Config config) {
                return Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
            }

            @Override
            public void put(Bitmap bitmap) {
            }
        }, toTransform, outWidth, outHeight);
    }
}
