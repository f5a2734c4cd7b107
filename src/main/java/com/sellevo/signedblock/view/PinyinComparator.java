/*
 * Orders entries by their index letter. "@" comes before all others and "#" after them, and the
 * remaining letters compare as strings.
 */
package com.sellevo.signedblock.view;

import com.sellevo.signedblock.bean.meeting.SortModel;

import java.util.Comparator;

/**
 * 按拼音首字母排序，“#”排在最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Equal non-null letters return 0 first, so two "#" entries never reach the branches
        // below.
        if (o1.getLetters() != null && o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if ("@".equals(o1.getLetters()) || "#".equals(o2.getLetters())) {
            return -1;
        } else if ("#".equals(o1.getLetters()) || "@".equals(o2.getLetters())) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
