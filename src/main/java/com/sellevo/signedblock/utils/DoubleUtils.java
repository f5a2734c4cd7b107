/*
 * Normalizes numeric strings with BigDecimal. Null or empty input gives an empty string, and
 * non-numeric input throws NumberFormatException.
 */
package com.sellevo.signedblock.utils;

import java.math.BigDecimal;

/**
 * 小数处理
 */
public class DoubleUtils {

    /**
     * 去掉末尾多余的 0 和小数点：10.00 -> 10，10.50 -> 10.5
     */
    public static String clearDecimals(String number) {
        if (CommonUtils.isEmpty(number)) {
            return "";
        }
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }
}
