/*
 * Callback for a non-mainland identity screen. It receives picked-image results with three image
 * views, starts front or back capture, and submits with a password and name fields.
 */
package com.sellevo.signedblock.callback;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public interface NonMainlandCallback {
    void setResult(Intent data, ImageView ivIdentifyFront, ImageView ivIdentifyBack, ImageView ivHandheld, Button btnCommit);

    void identifyFront();

    void identifyBack();

    void commit(String inputPwd, EditText etRealName, EditText etIdentityNumber);
}
