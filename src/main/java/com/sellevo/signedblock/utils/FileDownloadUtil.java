/*
 * Wraps OkDownload to fetch one URL to an exact file path. The path is split into parent directory
 * and file name for DownloadTask.Builder. The task is enqueued with the caller's listener and
 * returned to the caller. SimpleDownloadListener supplies empty callbacks, so callers override
 * only what they need.
 */
package com.sellevo.signedblock.utils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;

/**
 * 文件下载（OkDownload）
 */
public class FileDownloadUtil {

    private static FileDownloadUtil instance;

    private FileDownloadUtil() {
    }

    public static FileDownloadUtil getInstance() {
        if (instance == null) {
            instance = new FileDownloadUtil();
        }
        return instance;
    }

    /**
     * 下载单个文件到 filePath，结果在 listener.taskEnd 中回调
     */
    public DownloadTask startDownLoadFileSingle(String url, String filePath, SimpleDownloadListener listener) {
        // Defaults to a single connection.
        return startDownLoadFileSingle(url, filePath, 1, listener);
    }

    /**
     * 下载单个文件到 filePath
     *
     * @param connectionCount 分块下载的连接数
     */
    public DownloadTask startDownLoadFileSingle(String url, String filePath, int connectionCount, SimpleDownloadListener listener) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // setPassIfAlreadyCompleted(false) forces a fresh download even when the file was already
        // completed. Progress callbacks are throttled to at most one every 100 ms.
        DownloadTask task = new DownloadTask.Builder(url, parent)
                .setFilename(file.getName())
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(connectionCount)
                .setMinIntervalMillisCallbackProcess(100)
                .build();
        task.enqueue(listener);
        return task;
    }

    /**
     * 下载回调：按需重写 taskEnd
     */
    public abstract static class SimpleDownloadListener extends DownloadListener2 {

        /**
         * Empty by default, so subclasses need not handle the start event.
         */
        @Override
        public void taskStart(DownloadTask task) {
        }

        /**
         * Reports both success and failure: check cause, which is EndCause.COMPLETED on success,
         * and realCause for the error.
         */
        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        }
    }
}
