/*
 * Converts Chinese text to lower-case ASCII pinyin with one ICU transliterator. The transliterator
 * is built on first use and shared by both public methods.
 */
package com.sellevo.signedblock.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * 汉字转拼音
 */
public class PinyinUtils {

    private static Transliterator sTransliterator;

    /**
     * Synchronized because the lazily built transliterator is shared static state.
     */
    private static synchronized String toPinyin(String text) {
        if (sTransliterator == null) {
            // Han-Latin gives pinyin with tone marks, Latin-ASCII strips the marks, and Lower
            // lowercases the result.
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator.transliterate(text);
    }

    /**
     * 每个字的拼音首字母，例如 "张三" -> "zs"
     */
    public static String getFirstSpell(String chinese) {
        if (TextUtils.isEmpty(chinese)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chinese.length(); i++) {
            // Each character is transliterated on its own, and blank results are skipped.
            // Non-Chinese characters pass through lowered, so "A张" gives "az".
            String py = toPinyin(String.valueOf(chinese.charAt(i))).trim();
            if (!py.isEmpty()) {
                sb.append(py.charAt(0));
            }
        }
        return sb.toString();
    }

    /**
     * 全拼，例如 "张三" -> "zhangsan"
     */
    public static String getPingYin(String chinese) {
        if (TextUtils.isEmpty(chinese)) {
            return "";
        }
        // Syllables come back separated by spaces. Removing them, along with any spaces in the
        // input, turns "zhang san" into "zhangsan".
        return toPinyin(chinese).replace(" ", "");
    }
}
