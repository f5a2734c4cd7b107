/*
 * Glide transformation that redraws a loaded bitmap with corners rounded by a radius given in dp.
 * The constructor turns the radius into pixels, transform paints the source through a shader into
 * a rounded rectangle, and updateDiskCacheKey adds the radius to the cache key so results with
 * different radii are cached apart.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，圆角半径单位为dp
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.sellevo.signedblock.view.GlideRoundTransform";
    /**
     * Radius in pixels; e.g. 4 dp at density 3.0 gives 12 px.
     */
    private final float mRadius;

    public GlideRoundTransform(Context context, int dp) {
        this.mRadius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size because outWidth and outHeight are not used. ARGB_8888
        // has an alpha channel, so the corners outside the rounded rect stay transparent.
        Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one onto the canvas, and CLAMP would only matter
        // outside the bitmap, which this rect never reaches.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID followed by the float radius, e.g. ending in 12.0, encoded as UTF-8 bytes.
        messageDigest.update((ID + mRadius).getBytes(Charset.forName("UTF-8")));
    }
}
