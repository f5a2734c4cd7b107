/*
 * Text watcher for a password change form. Each change shows or hides one clear icon by the
 * changed text's length, and the submit button is enabled only when the old, new and confirm
 * fields all hold non-blank text. The button check reads all three fields whichever one changed,
 * while one instance drives only its one clear icon.
 */
package com.sellevo.signedblock.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 修改密码输入监听：当前输入框有内容时显示它的清除按钮，三个输入框都有内容时启用提交按钮
 */
public class ModifyPasswordTextWatcher implements TextWatcher {
    private Button mButton;
    private EditText mOldPassword;
    private EditText mNewPassword;
    private EditText mConfirmPassword;
    private ImageView mClear;

    public ModifyPasswordTextWatcher(Button button, EditText oldPassword, EditText newPassword,
                                     EditText confirmPassword, ImageView clear) {
        this.mButton = button;
        this.mOldPassword = oldPassword;
        this.mNewPassword = newPassword;
        this.mConfirmPassword = confirmPassword;
        this.mClear = clear;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the raw length, so a field of only spaces still shows the clear icon even though it
        // does not count for the button.
        mClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        // trim makes fields of only spaces count as empty, e.g. "  " keeps the button disabled.
        mButton.setEnabled(mOldPassword.getText().toString().trim().length() > 0
                && mNewPassword.getText().toString().trim().length() > 0
                && mConfirmPassword.getText().toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
