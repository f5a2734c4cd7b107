/*
 * Converts between hex strings and byte arrays, two characters per byte.
 */
package com.sellevo.signedblock.utils.sm2util;

/**
 * 十六进制与字节数组互转
 */
public class Util {

    /**
     * 十六进制字符串转字节数组
     */
    public static byte[] hexToByte(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("hex length must be even");
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // Each pair parses as 0–255 and is cast to byte, e.g. "FF" becomes -1; non-hex
            // characters throw NumberFormatException.
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    /**
     * 字节数组转十六进制字符串（大写）
     */
    public static String byteToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF avoids sign extension, so -1 gives "ff" rather than "ffffffff";
            // one-digit values get a leading zero.
            String h = Integer.toHexString(b & 0xFF);
            if (h.length() == 1) {
                sb.append('0');
            }
            sb.append(h);
        }
        return sb.toString().toUpperCase();
    }
}
