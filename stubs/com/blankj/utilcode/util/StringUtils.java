// Stand-in for AndroidUtilCode's StringUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

/**
 * Strings from resources and an emptiness check.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }
}
