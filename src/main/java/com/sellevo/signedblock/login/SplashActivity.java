/*
 * Launch screen that waits for privacy consent, stored under the isProtocol key. With no stored
 * value it shows PrivacyAgreementDialog and waits; otherwise it continues at once.
 * dealIntentAndNimData records consent the first time and runs NIMClient.initSDK and the
 * application's deferred initialization. It then forwards the launch intent to MainActivity or
 * LoginActivity, depending on login state, and finishes.
 */
package com.sellevo.signedblock.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.demo.MainSPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.dialog.PrivacyAgreementDialog;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;

/**
 * 启动页：首次启动先弹隐私协议，同意后初始化云信 SDK，再按登录状态进入登录页或首页
 */
public class SplashActivity extends BaseActivity {

    private PrivacyAgreementDialog mAgreementDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // 未同意隐私协议时弹窗，同意后才继续
        if (CommonUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol"))) {
            mAgreementDialog = new PrivacyAgreementDialog(this, v -> dealIntentAndNimData());
            mAgreementDialog.showDialog();
        } else {
            dealIntentAndNimData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 弹窗点任何按钮都会关闭：从协议页面返回时仍未同意，再次弹出隐私协议
        if (CommonUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol"))) {
            mAgreementDialog.showDialog();
        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * 记录同意隐私协议并初始化延迟的云信 SDK 及启动时因未同意而跳过的初始化，然后把启动 intent 交给下一页
     */
    public void dealIntentAndNimData() {
        // Rechecking means the SDK and initAfterProtocol run only on the first consent, not on
        // later launches that already have it stored.
        if (CommonUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol"))) {
            MainSPUtils.getSPInstance().put("isProtocol", "1");
            NIMClient.initSDK();
            BaseApplication.getApplication().initAfterProtocol();
        }
        // Copying the launch intent keeps its extras and data for the next page; only the target
        // class changes.
        Intent intent = new Intent(getIntent());
        intent.setClass(this, UserManager.getInstance().isLogin() ? MainActivity.class : LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
