/*
 * Opens a file URL in any installed app that handles its MIME type, through an ACTION_VIEW
 * chooser.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.hjq.toast.Toaster;

/**
 * 用系统应用打开文件
 */
public class FileUtil {

    /**
     * 按文件名后缀选择打开方式
     */
    public static void openFile(Activity activity, String fileUrl, String fileName) {
        // The extension comes from fileName when one is given. Spaces are removed because they
        // make getFileExtensionFromUrl return an empty extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName == null ? fileUrl : fileName.replace(" ", ""));
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.parse(YqlUtils.getRealUrl(fileUrl)), mimeType == null ? "*/*" : mimeType);
        try {
            activity.startActivity(Intent.createChooser(intent, fileName));
        } catch (ActivityNotFoundException e) {
            Toaster.showShort("没有可以打开该文件的应用");
        }
    }
}
