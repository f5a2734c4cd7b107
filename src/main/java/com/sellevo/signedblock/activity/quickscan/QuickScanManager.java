/*
 * Finds Word or PDF documents through the media store and returns them as file beans, newest
 * first. The single lazily made instance must get a context through Init before getAllResult. Each
 * call then starts a new thread, queries the content resolver and posts either the list or an
 * error message back to the main thread.
 */
package com.sellevo.signedblock.activity.quickscan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.sellevo.signedblock.bean.common.SelectFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过媒体库快速扫描手机中的文档：dataType 为 1 时扫描 Word 文件，其他扫描 PDF 文件。
 * 扫描在子线程中进行，结果回到主线程
 */
public class QuickScanManager {
    /**
     * volatile lets the double-checked locking in getQuickScanManager publish a fully built
     * instance to other threads.
     */
    private static volatile QuickScanManager sInstance;
    private Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private QuickScanManager() {
    }

    public static QuickScanManager getQuickScanManager() {
        if (sInstance == null) {
            synchronized (QuickScanManager.class) {
                if (sInstance == null) {
                    sInstance = new QuickScanManager();
                }
            }
        }
        return sInstance;
    }

    public QuickScanManager Init(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an activity.
        this.mContext = context.getApplicationContext();
        return this;
    }

    /**
     * @param keyword  文件名关键字，空时不过滤
     * @param dataType 1 Word，其他 PDF
     * @param listener 扫描结果
     */
    public void getAllResult(String keyword, int dataType, OnResultListener listener) {
        new Thread(() -> {
            try {
                List<SelectFileBean> result = scan(keyword, dataType);
                mHandler.post(() -> listener.ScanSuccess(result));
            } catch (Exception e) {
                // Any exception in the scan arrives here as ScanError, including a null context
                // when Init was never called; the message passed on may be null.
                mHandler.post(() -> listener.ScanError(e.getMessage()));
            }
        }).start();
    }

    private List<SelectFileBean> scan(String keyword, int dataType) {
        List<SelectFileBean> list = new ArrayList<>();
        String[] mimeTypes = dataType == 1
                ? new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"}
                : new String[]{"application/pdf"};
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < mimeTypes.length; i++) {
            // Builds one placeholder per MIME type, joined by OR. For Word this gives two
            // conditions, matched against the two MIME strings passed as selection arguments.
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.MIME_TYPE).append("=?");
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED};
        try (Cursor cursor = mContext.getContentResolver().query(uri, projection, selection.toString(), mimeTypes,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            // Column indexes 0, 1 and 2 follow the projection order: path, size, then modification
            // time. Rows with an empty path are skipped.
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                String name = new File(path).getName();
                // The keyword match is a case-sensitive substring test on the file name only, not
                // on its folder.
                if (!TextUtils.isEmpty(keyword) && !name.contains(keyword)) {
                    continue;
                }
                SelectFileBean bean = new SelectFileBean();
                bean.setFileName(name);
                bean.setFilePath(path);
                bean.setSize(cursor.getLong(1));
                // The media store gives seconds, so the value is stored in milliseconds: 120
                // becomes 120000.
                bean.setTime(cursor.getLong(2) * 1000);
                list.add(bean);
            }
        }
        return list;
    }

    public interface OnResultListener {
        void ScanSuccess(List<SelectFileBean> selectFileBeans);

        void ScanError(String error);
    }
}
