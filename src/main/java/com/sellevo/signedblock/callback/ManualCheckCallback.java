/*
 * Handler contract: three no-argument identify actions, then setResult gets the returned Intent
 * with three image views, the submit button and two labels, and commit reads two text fields.
 */
package com.sellevo.signedblock.callback;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 人工审核页面的操作
 */
public interface ManualCheckCallback {
    void identifyFront();

    void identifyBack();

    void identifyHoldPhoto();

    void setResult(Intent data, ImageView frontImageView, ImageView backImageView, ImageView holdImageView, Button btnSubmit, TextView idCardDesFront, TextView idCardDesBack);

    void commit(EditText editText, EditText content);
}
