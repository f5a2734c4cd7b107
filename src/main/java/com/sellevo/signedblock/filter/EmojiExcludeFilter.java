/*
 * Rejects any typed or pasted text that contains a surrogate character or an OTHER_SYMBOL
 * character.
 */
package com.sellevo.signedblock.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：不允许输入表情
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // A single match drops the whole inserted range, so pasting "ab" followed by an
                // emoji inserts nothing; returning null keeps the input as it is.
                return "";
            }
        }
        return null;
    }
}
