/*
 * Restricts a text field to whole numbers no larger than MAX_VALUE. Each inserted chunk must be
 * only digits. The text as it would read after the edit is parsed, and the edit is dropped with a
 * toast when it exceeds the cap.
 */
package com.lanbenia.im.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.hjq.toast.Toaster;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PromotionInputFilter implements InputFilter {
    private static final String ZERO = "0";
    /**
     * Inclusive upper bound, 2000 unless the second constructor sets another.
     */
    private int MAX_VALUE = 2000;
    Pattern mPattern;

    public PromotionInputFilter() {
        this.mPattern = Pattern.compile("([0-9])*");
    }

    public PromotionInputFilter(int max_value) {
        this.MAX_VALUE = max_value;
        this.mPattern = Pattern.compile("([0-9])*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String oldText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion; returning "" lets it go through unchanged.
        if (TextUtils.isEmpty(oldText)) {
            return "";
        }

        // matches() needs the whole inserted chunk to be digits, so pasting "12a" is rejected
        // entirely.
        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }
        // The check uses the text as it would read after the edit, e.g. "150" plus "0" gives 1500, which is
        // accepted.
        double sumText = Double.parseDouble(destText.substring(0, dend) + oldText + destText.substring(dend));
        // E.g. with cap 2000, typing "1" after "200" gives 2001, so the edit is refused and the
        // field keeps "200". With a cap of 0 or less, input is refused without a toast.
        if (sumText > MAX_VALUE) {
            if (MAX_VALUE > 0){
                Toaster.showShort("最多输入" + MAX_VALUE);
            }
            return dest.subSequence(dstart, dend);
        } else {
            return dest.subSequence(dstart, dend) + oldText;
        }
    }
}
