/*
 * Builds random strings of digits and ASCII letters from SecureRandom.
 */
package com.sellevo.signedblock.utils;

import java.security.SecureRandom;

/**
 * 随机字符串（数字和字母）
 */
public class RandomUtil {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getRandom(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is an independent uniform pick from the 62 in CHARS. Length 0 gives
            // "", and a negative length throws in the StringBuilder constructor.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
