/*
 * TextWatcher with empty bodies for all three callbacks, so callers subclass it and override only
 * the change event they handle.
 */
package com.sellevo.signedblock.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听空实现，按需重写
 */
public class SimpleTextChangedListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
