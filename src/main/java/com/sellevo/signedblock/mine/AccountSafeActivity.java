/*
 * Entry point for managing passwords. On every resume it re-reads two saved flags to label the
 * sign and transaction password entries as either set or modify. Each tap opens the matching
 * password screen with a type string and a check code. The sign password flag is a boolean in
 * SPUtils under SpUtilConstant.IS_SET_SIGN_PWD. The transaction flag is the int
 * "check_pay_pwd_code" in MainSPUtils, and only the value 1 counts as set. The click handler reads
 * the same flags again when tapped, so the label and the destination agree unless a store changes
 * in between.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SpUtilConstant;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.mine.set_pwd.ModifySignPasswordActivityNext;
import com.sellevo.signedblock.utils.MainSPUtils;

/**
 * 账户安全：签名密码、交易密码、登录密码的设置、修改和找回
 */
public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.tv_setting_or_change_sign_password)
    TextView tvSettingOrChangeSignPassword;//设置/修改签名密码
    @BindView(R.id.tv_forget_sign_password)
    TextView tvForgetSignPassword;//忘记签名密码
    @BindView(R.id.tv_modification_transaction_password)
    TextView tvModificationTransactionPassword;//设置/修改交易密码
    @BindView(R.id.tv_find_login_pwd)
    TextView tvSetLoginPwd;//找回登录密码
    @BindView(R.id.tv_modify_login_pwd)
    TextView tvModifyLoginPwd;//修改登录密码

    public static void open(Context context) {
        Intent intent = new Intent(context, AccountSafeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.account_safe));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    /**
     * This runs in onResume, not initData, so the labels update when the user returns from a set,
     * modify or reset screen that changed the stored flags.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 已设置签名密码时显示“修改”，并可找回
        boolean isSetSignPwd = SPUtils.getInstance().getBoolean(SpUtilConstant.IS_SET_SIGN_PWD);
        tvSettingOrChangeSignPassword.setText(isSetSignPwd ? R.string.modify_sign_pwd : R.string.set_sign_pwd);
        // With no sign password set, the forget entry is GONE, so it takes no space and cannot be
        // tapped.
        tvForgetSignPassword.setVisibility(isSetSignPwd ? View.VISIBLE : View.GONE);
        // A missing key gives the default 0, which counts as not set.
        boolean isSetPayPwd = MainSPUtils.getSPInstance().getInt("check_pay_pwd_code", 0) == 1;
        tvModificationTransactionPassword.setText(isSetPayPwd ? R.string.modify_transaction_pwd : R.string.set_transaction_pwd);
    }

    /**
     * One handler covers seven ids. tv_safe_set_sign and tv_forget_transaction_password have no
     * bound field and appear only here.
     */
    @OnClick({R.id.tv_setting_or_change_sign_password, R.id.tv_forget_sign_password, R.id.tv_modification_transaction_password,
            R.id.tv_find_login_pwd, R.id.tv_modify_login_pwd, R.id.tv_safe_set_sign, R.id.tv_forget_transaction_password})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_or_change_sign_password://设置/修改签名密码
                // The check code is 1 when a sign password exists and 0 otherwise. For example, a
                // false flag opens ModifySignPasswordActivityNext with "sign" and 0.
                openPwdPage(ModifySignPasswordActivityNext.class, "sign",
                        SPUtils.getInstance().getBoolean(SpUtilConstant.IS_SET_SIGN_PWD) ? 1 : 0);
                break;
            case R.id.tv_forget_sign_password://忘记签名密码
                openPwdPage(ForgetSignPwdActivity.class, "sign", 1);
                break;
            case R.id.tv_modification_transaction_password://设置/修改交易密码
                // A set transaction password opens the modify screen with code 1. An unset one
                // opens ForgetSignPwdActivity with code 0, so that screen also handles first-time
                // setup.
                if (MainSPUtils.getSPInstance().getInt("check_pay_pwd_code", 0) == 1) {
                    openPwdPage(ModifySignPasswordActivityNext.class, "transaction", 1);
                } else {
                    openPwdPage(ForgetSignPwdActivity.class, "transaction", 0);
                }
                break;
            case R.id.tv_forget_transaction_password://忘记交易密码
                openPwdPage(ForgetSignPwdActivity.class, "transaction", 2);
                break;
            case R.id.tv_find_login_pwd://找回登录密码
                openPwdPage(ForgetSignPwdActivity.class, "find_login_pwd", 0);
                break;
            case R.id.tv_modify_login_pwd://修改登录密码
                ModifyPasswordActivity.open(this);
                break;
            case R.id.tv_safe_set_sign://签署认证设置
                SignCertificationActivity.open(this);
                break;
            default:
                break;
        }
    }

    /**
     * Every password screen gets the same three extras, "type", "check_pwd_code" and "backCode",
     * and this screen always sends backCode 0.
     */
    private void openPwdPage(Class<?> cls, String type, int checkPwdCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("type", type);
        intent.putExtra("check_pwd_code", checkPwdCode);
        intent.putExtra("backCode", 0);
        startActivity(intent);
    }
}
