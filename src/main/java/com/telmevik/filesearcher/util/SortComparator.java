/*
 * Orders FileItems by a long key picked by mSortType, ascending or descending by mSortEnum. The
 * public compare picks the key. "time" maps to getDate(), and any other non-empty type leaves both
 * keys at 0, so all items compare equal. A null or empty type returns 0 straight away. The private
 * overload turns two longs into -1, 0 or 1 for the chosen direction.
 */
package com.telmevik.filesearcher.util;

import android.text.TextUtils;

import com.telmevik.filesearcher.searchengine.FileItem;

import java.util.Comparator;

/**********************************************************
 * @desc    文件排序类
 **********************************************************/
public class SortComparator implements Comparator<FileItem> {
    public enum SortEnum {
        ASC,
        DESC,
    }

    // 比较类型，时间
    public static final String SORT_TYPE_TIME = "time";

    /**
     * Must not be null once compare runs with a non-empty type, because switching on a null enum
     * throws NullPointerException.
     */
    private SortEnum mSortEnum;
    private String mSortType;

    public SortComparator(SortEnum sortEnum, String sortType) {
        mSortEnum = sortEnum;
        mSortType = sortType;
    }

    // 比较方法
    @Override
    public int compare(FileItem leftFileItem, FileItem rightFileItem) {
        // TextUtils.isEmpty treats null and "" alike, so both leave the order unchanged.
        if (!TextUtils.isEmpty(mSortType)) {
            long leftValue = 0;
            long rightValue = 0;
            if (mSortType.equals(SORT_TYPE_TIME)) {
                leftValue = leftFileItem.getDate();
                rightValue = rightFileItem.getDate();
            }
            return compare(mSortEnum, leftValue, rightValue);
        }
        return 0;
    }

    /**
     * Compares explicitly instead of subtracting, so large dates cannot overflow an int result.
     * Example: a=5, b=3 gives 1 under ASC and -1 under DESC. Equal values give 0 either way.
     */
    private int compare(SortEnum sortEnum, long a, long b) {
        switch (sortEnum) {
            // 升序
            case ASC:
                if (a > b) {
                    return 1;
                } else if (a < b) {
                    return -1;
                }
                return 0;
            // 降序
            case DESC:
                if (a > b) {
                    return -1;
                } else if (a < b) {
                    return 1;
                }
                return 0;
            // Not reached with the two constants ASC and DESC.
            default:
                break;
        }
        return 0;
    }
}
