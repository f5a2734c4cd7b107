/*
 * General helpers: a broad emptiness test that DoubleUtils and FormatUtils rely on, phone-number
 * masking for display, and a short toast.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Collection;
import java.util.Map;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 对象是否为空：null、空字符串、空集合、空数组，数字为 0 也算空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            CharSequence str = (CharSequence) obj;
            return TextUtils.isEmpty(str);
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof Number) {
            // Any Number equal to zero counts as empty, including 0.0 and -0.0, while NaN does
            // not.
            return ((Number) obj).doubleValue() == 0;
        }
        // Arrays of any element type, primitive ones included, are measured reflectively.
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        // Any other object is never treated as empty.
        return false;
    }

    /**
     * 隐藏手机号中间四位：138****8888
     */
    public static String hidePhoneNo(String phone) {
        // Null, empty or shorter-than-11 input comes back unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, so "13812348888" becomes
        // "138****8888"; longer input keeps its extra tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
