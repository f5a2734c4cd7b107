/*
 * Formats money, prices, byte counts and card numbers for display using DecimalFormat with the
 * default locale's symbols.
 */
package com.sellevo.signedblock.utils;

import java.text.DecimalFormat;

/**
 * 格式化：金额、文件大小、银行卡号
 */
public class FormatUtils {

    /**
     * 金额保留两位小数
     */
    public static String formatMoney(double money) {
        // DecimalFormat rounds HALF_EVEN by default, so 2.125 gives "2.12".
        return new DecimalFormat("0.00").format(money);
    }

    public static String formatMoney(String money) {
        if (CommonUtils.isEmpty(money)) {
            return "0.00";
        }
        // Non-numeric strings throw NumberFormatException.
        return formatMoney(Double.parseDouble(money));
    }

    /**
     * 价格：整数不带小数，否则保留两位
     */
    public static String formatPrice(double price) {
        // "#" drops trailing zeros, so 12.0 gives "12" and 12.50 gives "12.5".
        return new DecimalFormat("0.##").format(price);
    }

    public static String formatPrice(String price) {
        if (CommonUtils.isEmpty(price)) {
            return "0";
        }
        return formatPrice(Double.parseDouble(price));
    }

    /**
     * 文件大小：B、KB、MB、GB
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are binary, so 1536 gives "1.50KB". 1024*1024*1024 still fits in an int, so
        // these comparisons do not overflow.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 银行卡号每四位一个空格
     */
    public static String formatBankCardNumber(String cardNumber) {
        if (CommonUtils.isEmpty(cardNumber)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNumber.length(); i++) {
            // A space goes before every fourth character after the first, so "1234567812345678"
            // becomes "1234 5678 1234 5678".
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(cardNumber.charAt(i));
        }
        return sb.toString();
    }
}
