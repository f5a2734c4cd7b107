/*
 * Scans the external MediaStore file table for document files and returns them as SelectFileBean
 * lists. getAllResult wraps queryFiles in an Observable, so the query runs only when a subscriber
 * attaches. queryFiles picks a selection by flag and walks the cursor newest first. It keeps
 * existing, non-empty, non-hidden files and fills one bean per file, while the helpers below
 * format a file's time and size as text.
 */
package com.sellevo.signedblock.activity.quickscan.api;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.sellevo.signedblock.bean.common.SelectFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class QuickScanService implements QuickScanListener {

    public static QuickScanService quickScanService;

    /**
     * Synchronized lazy singleton, so concurrent first calls still create just one instance.
     */
    public static synchronized QuickScanService getQuickScanService() {
        if (null == quickScanService) {
            quickScanService = new QuickScanService();
        }
        return quickScanService;
    }

    @Override
    public Observable<List<SelectFileBean>> getAllResult(Context context, String query, int flag) {
        // Nothing is read until subscription. Each subscriber triggers a fresh query and receives
        // one list followed by completion.
        return Observable.create(new Observable.OnSubscribe<List<SelectFileBean>>() {
            @Override
            public void call(Subscriber<? super List<SelectFileBean>> subscriber) {
                subscriber.onNext(queryFiles(context, query, flag));
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 扫描手机里的office文档存到list里
     **/
    private List<SelectFileBean> queryFiles(Context context, String query, int flag) {
        Cursor cursor = null;
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE};

        // Flag 1 passes a match-all path pattern and the two Word document MIME types as selection
        // arguments.
        if (flag == 1) {
            cursor = context.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Files.FileColumns.DATA + " like ? AND (" +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ?)",
                    new String[]{"%", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        } else if (flag == 2) {
            // With flag 2 the arguments are the match-all pattern and the PDF MIME type.
            cursor = context.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Files.FileColumns.DATA + " like ? AND (" +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ?)",
                    new String[]{"%", "application/pdf"},
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        } else {
            // Any other flag matches paths ending with query, because the pattern is "%" plus
            // query, so ".pdf" matches "/sdcard/a.pdf". It also passes the PDF and Word MIME
            // types.
            cursor = context.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Files.FileColumns.DATA + " like ? AND (" +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + " = ?)",
                    new String[]{"%" + query, "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");

        }

        List<SelectFileBean> listFile = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                File file = new File(data);
                // Rows whose file is gone from disk or has zero length are skipped.
                if (file.exists() && file.length() > 0) {
                    SelectFileBean pdfFileBean = new SelectFileBean();
                    String time = getFileLastModifiedTime(data);
                    long size = getFileSize(data);
                    String fileSize = formatFileSize(size);
                    // The name is cut after the last slash and loses its extension only when the
                    // dot is not the first character, so "a.pdf" becomes "a" while ".pdf" stays
                    // ".pdf".
                    String name = data.substring(data.lastIndexOf("/") + 1);
                    if (name.lastIndexOf(".") > 0) {
                        name = name.substring(0, name.lastIndexOf("."));
                    }
                    // Names starting with a dot are dropped as hidden; for example ".cache.pdf"
                    // reduces to ".cache" and is skipped.
                    if (!name.startsWith(".")) {
                        // The bean keeps the full file name with extension, not the stripped name
                        // used for the check above.
                        pdfFileBean.setFileName(file.getName());
                        pdfFileBean.setFilePath(data);
                        pdfFileBean.setSize(size);
                        pdfFileBean.setTime(file.lastModified());
                        // 20971520 bytes is 20 × 1024 × 1024, so files over 20 MB are flagged.
                        pdfFileBean.setOverflowSize(file.length() > 20971520L);
                        listFile.add(pdfFileBean);
                    }
                }
            }
            cursor.close();
        }
        return listFile;
    }

    /**
     * 格式化文件时间
     */
    private String getFileLastModifiedTime(String filePath) {
        // Formats in the pattern "yyyy-MM-dd HH:mm:ss" with the default locale and time zone. A
        // missing file has a lastModified of 0, which formats as the epoch.
        File file = new File(filePath);
        Date date = new Date(file.lastModified());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 获取文件大小
     */
    private long getFileSize(String filePath) {
        File file = new File(filePath);
        // File.length returns 0 when the file does not exist.
        return file.length();

    }

    /**
     * 格式化文件大小
     */
    private String formatFileSize(long fileSize) {
        String fileSizeString = "";
        // Integer division truncates: 1023 gives "1023B", 1536 gives "1KB" and 5,500,000 gives
        // "5MB". Nothing larger than MB is used.
        if (fileSize < 1024) {
            fileSizeString = fileSize + "B";
        } else if (fileSize < 1024 * 1024) {
            fileSizeString = (fileSize / 1024) + "KB";
        } else {
            fileSizeString = (fileSize / (1024 * 1024)) + "MB";
        }
        return fileSizeString;
    }

}
