/*
 * Streams a URL into a local file with one lazily created, shared OkHttpClient. download enqueues
 * an asynchronous call. The callback creates the target directory, copies the body in 2 KB chunks
 * and reports percentage progress when the length is known. It then finishes with a success or
 * failure call on the listener.
 */
package com.sellevo.signedblock.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（OkHttp）
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * 下载到 destFileDir/destFileName，回调在子线程
     */
    public void download(String url, String destFileDir, String destFileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    // The mkdirs result is ignored; if the directory cannot be made,
                    // FileOutputStream throws and the catch reports the failure.
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Closed here because this early return skips the try block below, which would
                    // otherwise close the body through its stream.
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[2048];
                    // contentLength is -1 when unknown, and progress is then never reported.
                    long total = body.contentLength();
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: 512 of 2048 bytes gives 0.25*100 = 25.
                            listener.onDownloading((int) (sum * 1.0f / total * 100));
                        }
                    }
                    fos.flush();
                    // Called after end of stream and flush, but before try-with-resources closes
                    // the streams.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    /**
     * 下载回调
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        /**
         * Receives network errors, non-success responses as "HTTP <code>", and any exception
         * thrown while writing.
         */
        void onDownloadFailed(Exception e);
    }
}
