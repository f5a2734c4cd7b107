/*
 * Orders contacts by index letter, with "#" after every other letter.
 */
package com.sellevo.signedblock.utils.contact;

import java.util.Comparator;

/**
 * 按索引字母排序，# 排最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if ("#".equals(o1.sortLetters) && !"#".equals(o2.sortLetters)) {
            return 1;
        } else if (!"#".equals(o1.sortLetters) && "#".equals(o2.sortLetters)) {
            return -1;
        }
        // String.valueOf turns a null letter into "null", which sorts after "Z" because lowercase
        // letters compare above uppercase.
        return String.valueOf(o1.sortLetters).compareTo(String.valueOf(o2.sortLetters));
    }
}
