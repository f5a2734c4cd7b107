/*
 * Provides string helpers: a width count that weighs non-ASCII characters double, reading an asset
 * file into one string, and taking a file extension from a URL.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 字符数：中文等非 ASCII 字符算 2 个
     */
    public static int getCharsCount(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            // "ab张" counts 1 + 1 + 2 = 4. A character outside the BMP is two chars and counts 4.
            count += text.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }

    /**
     * 读取 assets 中的文本
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // Lines are joined with no separators, and the reader uses the platform default charset.
        // An IOException returns whatever was read so far, possibly "".
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 链接中的文件后缀（不含点）
     */
    public static String getFileExtensionFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The query is cut first, so "a/v.mp4?t=1.5" does not yield "5".
        int query = url.indexOf('?');
        if (query >= 0) {
            url = url.substring(0, query);
        }
        int slash = url.lastIndexOf('/');
        String name = slash >= 0 ? url.substring(slash + 1) : url;
        int dot = name.lastIndexOf('.');
        // The last dot of the last path segment decides: "x/a.b/v.tar.gz" gives "gz" and "x/a.b/v"
        // gives "".
        return dot >= 0 ? name.substring(dot + 1) : "";
    }
}
