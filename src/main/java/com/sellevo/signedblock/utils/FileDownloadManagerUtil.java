/*
 * Hands a download to the system DownloadManager and listens for its completion broadcast.
 * startDownload enqueues the request, stores the returned id and registers a receiver. The
 * receiver ignores broadcasts for other downloads, queries the status, and passes the local file
 * path to the listener only on success. The receiver stays registered after completion until
 * unregisterReceiver is called.
 */
package com.sellevo.signedblock.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * 系统下载管理器下载（安装包后台下载），完成后回调本地地址
 */
public class FileDownloadManagerUtil {

    /**
     * 下载完成回调
     */
    public interface FileDownloadListen {
        void onDownloadComplete(String filePath);
    }

    private final Context mContext;
    private final FileDownloadListen mListen;
    /**
     * -1 until startDownload runs; compared with the id carried by each broadcast.
     */
    private long mDownloadId = -1;
    private BroadcastReceiver mReceiver;

    public FileDownloadManagerUtil(Context context, FileDownloadListen listen) {
        // The application context is kept, so neither this object nor its registered receiver
        // holds an Activity.
        mContext = context.getApplicationContext();
        mListen = listen;
    }

    public void startDownload(String url, String filePath) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        mDownloadId = manager.enqueue(request);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id != mDownloadId) {
                    return;
                }
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
                try (Cursor cursor = manager.query(query)) {
                    // A failed download produces no callback at all.
                    if (cursor != null && cursor.moveToFirst()
                            && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        // COLUMN_LOCAL_URI holds a file URI, and getPath strips the scheme to give
                        // a plain path.
                        mListen.onDownloadComplete(Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))).getPath());
                    }
                }
            }
        };
        mContext.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
    }

    public void unregisterReceiver() {
        if (mReceiver != null) {
            // Guarded and nulled, so a second call does nothing instead of throwing
            // IllegalArgumentException for an unregistered receiver.
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
