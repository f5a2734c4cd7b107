package com.sellevo.signedblock.utils;

import java.math.BigDecimal;

/**
 * 精确的数值运算
 */
public class ArithUtils {

    /**
     * 比较大小：v1 大于 v2 返回 1，相等 0，小于 -1
     */
    public static int compare(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).compareTo(new BigDecimal(Double.toString(v2)));
    }
}
