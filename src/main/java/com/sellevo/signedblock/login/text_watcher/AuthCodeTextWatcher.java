/*
 * TextWatcher that ties a clear icon and a commit button to whether the watched text has non-blank
 * content.
 */
package com.sellevo.signedblock.login.text_watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * 注册验证码输入监听：有内容时显示清除按钮，并启用提交按钮
 */
public class AuthCodeTextWatcher implements TextWatcher {
    private ImageView mClear;
    private Button mCommit;

    public AuthCodeTextWatcher(ImageView clear, Button commit) {
        this.mClear = clear;
        this.mCommit = commit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the s passed in, so it needs no reference to the field it watches; spaces only
        // count as empty, e.g. "  " hides the icon and disables the button.
        boolean hasText = s.toString().trim().length() > 0;
        mClear.setVisibility(hasText ? View.VISIBLE : View.GONE);
        mCommit.setEnabled(hasText);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
