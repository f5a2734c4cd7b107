/*
 * Draws a bitmap scaled into a rounded rectangle on a new transparent bitmap, and writes a bitmap
 * as JPEG into the shared image collection through the content resolver, reporting the outcome
 * with a toast.
 */
package com.lanbenia.im.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 位图处理：圆角、保存到相册
 */
public class BitmapUtil {

    /**
     * 把bitmap缩放到outWidth x outHeight，并切成半径radius的圆角，四周留boarder像素透明边
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius, int boarder) {
        if (bitmap == null) {
            return null;
        }
        // Scales are computed per axis, so the image is stretched rather than kept in proportion;
        // a 200x100 source drawn to 100x100 gives 0.5 and 1.0.
        float widthScale = outWidth * 1f / bitmap.getWidth();
        float heightScale = outHeight * 1f / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(widthScale, heightScale);
        Bitmap desBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(desBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader carries the scale, so the source is sampled in place instead of being copied
        // to a resized bitmap; CLAMP repeats edge pixels past its bounds.
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        // Pixels outside this inset rect stay transparent in the ARGB_8888 output; with outWidth
        // 100 and boarder 5 the rounded rect spans 5 to 95.
        RectF rect = new RectF(boarder, boarder, outWidth - boarder, outHeight - boarder);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return desBitmap;
    }

    /**
     * 保存到系统相册，结果以Toast提示
     */
    public static void saveMyBitmap(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save a distinct display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // saved stays false when no stream opens or compress reports failure; an
                // IOException is only printed and ends in the failure toast.
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(context, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
