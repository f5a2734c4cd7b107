/*
 * Downloads an image on a new background thread with OkHttp, decodes it to a Bitmap and inserts it
 * into the system gallery. It then reports success or failure with a toast posted to the main
 * thread.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.hjq.toast.Toaster;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载网络图片并保存到相册
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String url) {
        // Only the application context is captured by the thread, so no Activity is held while the
        // download runs.
        Context appContext = context.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // Non-2xx responses, empty bodies and undecodable images all leave saved
                    // false.
                    if (response.isSuccessful() && response.body() != null) {
                        try (InputStream in = response.body().byteStream()) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            if (bitmap != null) {
                                saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                                        "IMG_" + System.currentTimeMillis(), "") != null;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                saved = false;
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            boolean result = saved;
            // The toast goes through a main-looper Handler because this code runs off the UI
            // thread.
            handler.post(() -> Toaster.showShort(result ? "图片已保存到相册" : "图片保存失败"));
        }).start();
    }
}
