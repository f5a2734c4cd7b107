/*
 * Removes a single file or a whole directory tree, prints each outcome to standard output, and
 * returns whether the removal completed. delete chooses a path by what the target is.
 * deleteDirectory walks the tree depth-first, calling deleteFile for files and itself for
 * subdirectories, and removes a directory only after its entries are gone.
 */
package com.lanbenia.im.utils;

import java.io.File;


public class DeleteFileUtil {
    /**
     * 删除单个文件或目录
     * @param path 要删除的文件或目录的绝对路径
     * @return 删除成功返回true，否则返回false
     */
    public static boolean delete(String path) {
        File file = new File(path);
        if (!file.exists()) {
            System.out.println("删除文件失败:" + path + "不存在！");
            return false;
        } else {
            if (file.isFile())
                return deleteFile(path);
            else
                return deleteDirectory(path);
        }
    }
    /**
     * 删除单个文件
     * @param path 要删除的文件的路径名
     * @return 删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + path + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + path + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + path + "不存在！");
            return false;
        }
    }
    /**
     * 删除目录
     * @param dir 要删除的目录的路径
     * @return 删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String dir) {
        // File drops a trailing separator when it normalizes a path, so the added separator
        // changes only the printed messages, not the checks.
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File file = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!file.exists()||!file.isDirectory()) {
            System.out.println("删除目录失败：" + dir + "不存在！");
            return false;
        }
        boolean success = true;
        // 删除文件夹下的所有文件和子目录
        File[] files = file.listFiles();
        // The loop stops at the first failed entry and leaves the remaining entries and this
        // directory in place. For example, if a/x fails, the later entries of a and a itself
        // remain, so a false return can mean partial deletion. An empty directory skips the loop
        // and is removed.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                success = deleteFile(files[i].getAbsolutePath());
                if (!success) {
                    break;
                }
            }
            // 删除子目录
            else if (files[i].isDirectory()) {
                success = deleteDirectory(files[i].getAbsolutePath());
                if (!success) {
                    break;
                }
            }
        }
        if (!success) {
            System.out.println("删除目录失败！");
            return false;
        } else {
            // 删除当前目录
            if (file.delete()) {
                System.out.println("删除目录" + dir + "成功！");
                return true;
            } else {
                return false;
            }
        }
    }
}
