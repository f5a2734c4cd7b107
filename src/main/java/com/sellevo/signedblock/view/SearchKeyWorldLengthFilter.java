/*
 * Input filter that caps the text at mMaxLength characters by cutting inserted text down to
 * whatever room is left.
 */
package com.sellevo.signedblock.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入长度的过滤器：超出最大长度的部分不再输入
 */
public class SearchKeyWorldLengthFilter implements InputFilter {
    private final int mMaxLength;

    public SearchKeyWorldLengthFilter(int maxLength) {
        this.mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed; e.g. max 10, length 8 and nothing replaced
        // leave 2, so pasting "abcd" keeps "ab".
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            // Null tells the framework to accept the source unchanged.
            return null;
        }
        return source.subSequence(start, start + keep);
    }
}
