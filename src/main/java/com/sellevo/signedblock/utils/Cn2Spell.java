/*
 * Thin wrapper that hands pinyin-initial extraction to PinyinUtils.getFirstSpell.
 */
package com.sellevo.signedblock.utils;

/**
 * 汉字转拼音首字母
 */
public class Cn2Spell {

    /**
     * 每个字的拼音首字母（小写），例如 "张三" -> "zs"
     */
    public static String getPinYinHeadChar(String chinese) {
        return PinyinUtils.getFirstSpell(chinese);
    }
}
