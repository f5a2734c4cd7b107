/*
 * Finds document files on external storage and returns them as SelectFileBean entries, newest
 * first. getFiles chooses which directories to visit from its flags, and scanDir walks each one,
 * filters the files by extension and appends matches to one list shared across all calls. After
 * every scan the whole list is sorted by last-modified time, so the order of the scan calls does
 * not affect the result.
 */
package com.sellevo.signedblock.model;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileModel {
    private final static String TAG = "FileModel";

    /**
     * @param sortType       0 代表pdf和doc 1 代表doc 2 代表pdf 其他表示所有文件
     * @param scanAllFile    1 表示扫描所有文件
     * @param onlyScanWechat 只扫描微信文件
     */
    public List<SelectFileBean> getFiles(int sortType, int scanAllFile, boolean onlyScanWechat) {
        // scanAllFile == 1 overrides onlyScanWechat entirely; only the other modes look at that
        // flag.
        List<SelectFileBean> list = new ArrayList<>();
        // Full mode walks the whole external storage tree recursively from its root, so its cost
        // grows with every folder on the device.
        if (scanAllFile == 1) {
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
            scanDir(list, rootPath, sortType, true);
            Logger.d(TAG, "rootPath=" + rootPath);
            Logger.d(TAG, "isScanAllFiles");
        } else {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            String absPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String wechatPath;
            String qqPath;
            String qqPath2;
            String wechatPath2;
            // This mode scans only three messaging-app download folders, each recursively; folders
            // that do not exist are skipped by scanDir.
            if (onlyScanWechat) {
                Logger.d(TAG, "只扫描微信文件");
                wechatPath = externalStorageDirectory.getAbsolutePath() + File.separator + "tencent" +
                        File.separator + "MicroMsg" + File.separator + "Download";
                wechatPath2 = absPath + "/Android/data/com.tencent.mm" + File.separator + "MicroMsg" + File.separator + "Download";
                String wxPath3 = absPath + "/Download/WeiXin";
                Logger.d("wechatPath2", wxPath3);
                Logger.d("externalStorageDirectory path", absPath);
                scanDir(list, wxPath3, sortType, true);
                scanDir(list, wechatPath2, sortType, true);
                scanDir(list, wechatPath, sortType, true);
            } else {
                Logger.d(TAG, "扫描QQ 、微信文件 根目录文件");
                wechatPath = externalStorageDirectory.getAbsolutePath() + File.separator + "tencent" +
                        File.separator + "MicroMsg" + File.separator + "Download";
                wechatPath2 = absPath + "/Android/data/com.tencent.mm" + File.separator + "MicroMsg" + File.separator + "Download";
                Logger.d("wechatPath", wechatPath2);
                Logger.d("externalStorageDirectory path", absPath);
                qqPath = externalStorageDirectory.getAbsolutePath() + File.separator + "tencent" + File.separator + "QQfile_recv";
                qqPath2 = absPath + "/Android/data/com.tencent.mobileqq" + File.separator + "Tencent" + File.separator + "QQfile_recv";
                Logger.d("qqPath", qqPath2);
                // This mode scans the Download folder and four messaging-app folders recursively,
                // then the storage root non-recursively, so only files sitting directly in the
                // root are added from it.
                scanDir(list, externalStorageDirectory.getAbsolutePath() + File.separator + "Download", sortType, true);
                scanDir(list, wechatPath2, sortType, true);
                scanDir(list, qqPath2, sortType, true);
                scanDir(list, wechatPath, sortType, true);
                scanDir(list, qqPath, sortType, true);
                scanDir(list, absPath, sortType, false);
            }
        }
        //按时间排序
        Collections.sort(list, new Comparator<SelectFileBean>() {
            @Override
            public int compare(SelectFileBean t1, SelectFileBean t2) {
                return Long.compare(t2.time, t1.time);
            }
        });
        return list;
    }

    /**
     * Adds matching files under path to filesList in place. listFiles returns null for a path that
     * is missing, not a directory or unreadable, so such paths add nothing and raise no error.
     */
    private void scanDir(List<SelectFileBean> filesList, String path, int sortType, boolean isRecursive) {
        File file = new File(path + "/");
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            File file1 = files[i];
            // Subfolders are descended only when isRecursive is true, and the same flag is passed
            // down, so a non-recursive call stops at one level.
            if (file1.isDirectory()) {
                if (isRecursive)
                    scanDir(filesList, file1.getPath(), sortType, isRecursive);
            } else {
                // Matching uses endsWith on the extension, so "docx" needs its own test: "docx"
                // does not end with "doc".
                String fileEndWitsh = FileUtils.getFileExtension(file1);
                Logger.d(TAG, "");
                boolean flag;
                switch (sortType) {
                    case 0://pdf、doc
                        flag = fileEndWitsh.endsWith("pdf") || fileEndWitsh.endsWith("doc") || fileEndWitsh.endsWith("docx");
                        break;
                    case 1://doc
                        flag = (fileEndWitsh.endsWith("doc") || fileEndWitsh.endsWith("docx"));
                        break;
                    case 2://pdf
                        flag = fileEndWitsh.endsWith("pdf");
                        break;
                    // Any sortType other than 0, 1 or 2, such as 3, accepts every file.
                    default:
                        flag = true;
                        break;
                }
                if (flag) {
                    SelectFileBean bean = new SelectFileBean();
                    bean.fileName = file1.getName();
                    bean.filePath = file1.getAbsolutePath();
                    bean.size = file1.length();
                    bean.time = file1.lastModified();
                    // The threshold is 20 × 1024 × 1024 = 20,971,520 bytes; a file of 20,971,521
                    // bytes is marked true, and one of exactly 20,971,520 bytes is not.
                    bean.overflowSize = file1.length() > 1024 * 1024 * 20;
                    filesList.add(bean);
                }
            }
        }
    }
}
