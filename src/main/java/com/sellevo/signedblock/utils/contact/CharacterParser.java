/*
 * Converts Chinese text to lowercase ASCII pinyin through one shared ICU transliterator, created
 * lazily by getInstance.
 */
package com.sellevo.signedblock.utils.contact;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * 汉字转拼音
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator mTransliterator;

    private CharacterParser() {
        // Chain: Han characters to Latin pinyin, tone marks stripped to ASCII, then lowercase,
        // e.g. "张" becomes "zhang".
        mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 单个字的拼音
     */
    public synchronized String convert(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Spaces between syllables are removed; calls are synchronized because the transliterator
        // instance is shared.
        return mTransliterator.transliterate(str).replace(" ", "");
    }

    /**
     * 一段文字的拼音
     */
    public String getSelling(String chs) {
        if (TextUtils.isEmpty(chs)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Each character is converted on its own and the results joined, e.g. "张三" gives
        // "zhangsan".
        for (int i = 0; i < chs.length(); i++) {
            sb.append(convert(String.valueOf(chs.charAt(i))));
        }
        return sb.toString();
    }
}
