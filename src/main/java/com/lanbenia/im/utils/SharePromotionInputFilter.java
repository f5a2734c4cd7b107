/*
 * Restricts a text field to a decimal amount. It allows digits and at most one point, and limits
 * decimals to POINTER_LENGTH places (2 by default, changeable fluently). It refuses a leading
 * point and a digit after a lone "0". The resulting value is parsed and the edit is refused with a
 * fixed toast when it exceeds MAX_VALUE.
 */
package com.lanbenia.im.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.hjq.toast.Toaster;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SharePromotionInputFilter implements InputFilter {
    private static final String ZERO = "0";
    private static final String POINTER = ".";
    /**
     * Defaults to the largest int as a double, so without the second constructor the cap is almost
     * never reached.
     */
    private double MAX_VALUE = 0x7fffffff;
    /**
     * Maximum number of digits allowed after the point.
     */
    private int POINTER_LENGTH = 2;

    Pattern mPattern;

    public SharePromotionInputFilter() {
        // The whole inserted chunk must consist of digits and points.
        this.mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public SharePromotionInputFilter(double max_value) {
        this.MAX_VALUE = max_value;
        this.mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String oldText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(oldText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {//已经包含"."小数点
            if (!matcher.matches()) //不是数字
            {
                return "";
            } else {
                // Only a chunk that is exactly "." is caught here; a pasted chunk containing a
                // point can pass and is handled by the parse below.
                if (POINTER.equals(source.toString())) //只能输入一个小数点
                {
                    return "";
                }
                //验证输入金额的小数位是否超过允许的位数
                int index = destText.indexOf(POINTER);
                // Digits after the point once the input is inserted at dend (an accepted input
                // keeps the replaced span, see below). E.g. typing a digit anywhere after the
                // point in "12.34" gives 3 > 2 and the input is rejected. Input placed before the
                // point is allowed.
                int length = destText.length() + oldText.length() - index - 1;
                if (dend > index && length > POINTER_LENGTH)//限制小数位数
                {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else//还未包含"."小数点
        {
            if (!matcher.matches()) //不是数字
            {
                return "";
            } else {
                //第一个不能为"."
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                //第一个数字为0,后面不能添加数字，只能是小数点
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }
        double sumText;
        try {
            // A second point can still reach here, e.g. pasting "3.4" at the start of "1.2" gives
            // "3.41.2". That fails to parse, and the catch keeps the field unchanged.
            sumText = Double.parseDouble(destText.substring(0, dend) + oldText + destText.substring(dend));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // E.g. with cap 50.0, typing "5" after "50" gives 505 and is refused, while "." gives
        // "50.", which parses as 50.0 and is accepted. The toast text is the same whatever the cap
        // is.
        if (sumText > MAX_VALUE) {
            if (MAX_VALUE > 0) {
                Toaster.showShort("佣金不可大于商品总价的50%");
            }
            return dest.subSequence(dstart, dend);
        } else {
            return dest.subSequence(dstart, dend) + oldText;
        }
    }

    public int getPointerLength() {
        return POINTER_LENGTH;
    }

    /**
     * Returns this so it can be chained after the constructor; the new limit applies from the next
     * filter call.
     */
    public SharePromotionInputFilter setPointerLength(int pointerLength) {
        POINTER_LENGTH = pointerLength;
        return this;
    }
}
