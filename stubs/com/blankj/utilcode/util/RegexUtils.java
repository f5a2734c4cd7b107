// Stand-in for AndroidUtilCode's RegexUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/**
 * Checks for mobile numbers, 18-digit ID card numbers and e-mail addresses.
 */
public final class RegexUtils {

    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_ID_CARD18 =
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(REGEX_MOBILE_EXACT, input);
    }

    /** Format and the check digit of an 18-digit ID card number. */
    public static boolean isIDCard18Exact(CharSequence input) {
        if (!matches(REGEX_ID_CARD18, input)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (input.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(input.charAt(17)) == ID_CHECK[sum % 11];
    }

    public static boolean isEmail(CharSequence input) {
        return matches(REGEX_EMAIL, input);
    }

    private static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
