/*
 * Checks a password rule: the string must hold at least one digit and one ASCII letter, and
 * nothing else.
 */
package com.sellevo.signedblock.utils;

/**
 * 密码规则：同时包含数字和字母，且只由数字和字母组成
 */
public class NumberAndLetterUtil {

    public static boolean isLetterDigit(String str) {
        if (str == null) {
            return false;
        }
        boolean isDigit = false;
        boolean isLetter = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isDigit(c)) {
                isDigit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                isLetter = true;
            }
        }
        // The regex rejects any other character. So "abc123" passes, "ab_1" fails, and "" fails
        // because neither flag is set.
        return isDigit && isLetter && str.matches("^[a-zA-Z0-9]+$");
    }
}
