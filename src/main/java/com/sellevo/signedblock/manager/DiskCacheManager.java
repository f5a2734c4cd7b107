/*
 * Maps download URLs to cache file paths and records finished downloads. Both the file name and
 * the preference key come from the URL's MD5 hex, so one URL always gives the same file and record
 * key. flushFile stores savePath and fileName joined by '|' under that key.
 */
package com.sellevo.signedblock.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.utils.DiskUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 下载文件的磁盘缓存：按地址的 MD5 生成本地路径，下载完成后记录
 */
public class DiskCacheManager {

    private static final String SP_NAME = "disk_cache";
    private static DiskCacheManager instance;
    private final SharedPreferences mSp;

    private DiskCacheManager() {
        mSp = BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static DiskCacheManager getInstance() {
        if (instance == null) {
            instance = new DiskCacheManager();
        }
        return instance;
    }

    /**
     * 地址对应的本地路径
     *
     * @param suffix 文件后缀，例如 ".apk"
     */
    public String getDiskPath(String url, String suffix) {
        // E.g. a URL with suffix ".apk" gives a name of 32 hex characters followed by .apk, in the
        // directory that DiskUtils picks.
        return DiskUtils.getDiskCacheFile(BaseApplication.getContext(), md5(url) + suffix);
    }

    /**
     * PDF 地址对应的本地路径
     */
    public String getSavePdfPath(String url) {
        return getDiskPath(url, ".pdf");
    }

    /**
     * 下载完成后记录：地址 -> 本地路径和文件名
     */
    public void flushFile(String url, String savePath, String fileName) {
        mSp.edit().putString(md5(url), savePath + "|" + fileName).apply();
    }

    private static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, …) reads the digest as a positive number, and %032x pads with leading
            // zeros so every result is exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Fallback used if MD5 is unavailable: a decimal hashCode, which can be negative and
            // shorter. String.valueOf turns a null text into "null", so null still produces a key.
            return String.valueOf(String.valueOf(text).hashCode());
        }
    }
}
