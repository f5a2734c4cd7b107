/*
 * Holds one phone contact with its raw sort key, the index letter used by PinyinComparator and
 * SideBar, and the pinyin spellings used by PinYinUtils.search.
 */
package com.sellevo.signedblock.utils.contact;

/**
 * 手机通讯录联系人
 */
public class SortModel {

    public String name;
    public String number;
    public String sortKey;
    /** 索引字母 A-Z 或 # */
    public String sortLetters;
    /** 搜索用的拼音 */
    public SortToken sortToken = new SortToken();

    public SortModel(String name, String number, String sortKey) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
    }

    /**
     * 姓名的拼音：简拼、全拼、汉字
     */
    public static class SortToken {
        /**
         * Defaults are empty strings so search can lowercase and match them before any parsing
         * fills them.
         */
        public String simpleSpell = "";
        public String wholeSpell = "";
        public String chName = "";
    }
}
