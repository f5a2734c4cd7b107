/*
 * Handles the login-password form. On commit it trims both fields and returns silently when the
 * password is empty. It shows a toast when the two fields differ, and otherwise passes the
 * password and the smsCode extra to the presenter.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.presenter.SetLoginPwdPresenter;

/**
 * 设置登录密码：输入两次密码，一致时提交
 */
public class SetLoginPwdActivity extends BaseActivity {
    private EditText mEtPassword;
    private EditText mEtConfirmPassword;
    /**
     * The presenter is created when the field is initialised and is bound to this activity.
     */
    private final SetLoginPwdPresenter mPresenter = new SetLoginPwdPresenter(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.set_login_pwd);
        mEtPassword = findViewById(R.id.set_login_pwd_et_password);
        mEtConfirmPassword = findViewById(R.id.set_login_pwd_et_confirm_password);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.set_login_pwd_btn_commit).setOnClickListener(v -> {
            // Both inputs are trimmed before comparing, so "abc " and "abc" count as equal and
            // "abc" is what gets submitted.
            String password = mEtPassword.getText().toString().trim();
            String confirmPassword = mEtConfirmPassword.getText().toString().trim();
            // An empty password returns without any message.
            if (TextUtils.isEmpty(password)) {
                return;
            }
            if (!password.equals(confirmPassword)) {
                Toaster.showShort("两次密码不一致");
                return;
            }
            // The smsCode extra is read at click time; it is null if the starting intent did not
            // carry it.
            mPresenter.commit(password, getIntent().getStringExtra("smsCode"));
        });
    }
}
