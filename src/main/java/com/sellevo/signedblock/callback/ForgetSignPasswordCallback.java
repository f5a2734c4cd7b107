/*
 * Handler contract that receives live EditText and TextView views, so implementers read input and
 * update the code label themselves.
 */
package com.sellevo.signedblock.callback;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 忘记签署密码页面的操作
 */
public interface ForgetSignPasswordCallback {
    void authCode(EditText etPhone, TextView tvAuthCode);

    void authOnlineCode(EditText etPhone, TextView tvAuthCode, int type);

    void commit(EditText etPhone, EditText etPassword, String password, int selectType);
}
