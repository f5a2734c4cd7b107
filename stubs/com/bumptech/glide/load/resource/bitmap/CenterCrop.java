// Stand-in for Glide's CenterCrop (com.github.bumptech.glide:glide 4.x): only the members this app uses.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the middle of the bitmap to the requested aspect; an unknown size keeps the bitmap as it is.
 */
public class CenterCrop extends BitmapTransformation {

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        if (outWidth <= 0 || outHeight <= 0 || width == 0 || height == 0) {
            return toTransform;
        }
        float scale = Math.max((float) outWidth / width, (float) outHeight / height);
        int cropWidth = Math.min(width, Math.round(outWidth / scale));
        int cropHeight = Math.min(height, Math.round(outHeight / scale));
        Bitmap cropped = Bitmap.createBitmap(toTransform, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update("CenterCrop".getBytes(StandardCharsets.UTF_8));
    }
}
