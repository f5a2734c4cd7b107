/*
 * Shows a success page after a submission, account cancellation or identity verification. The page
 * picks its title and icon from the integer "code" extra of the launching intent. The confirm and
 * back buttons open MainActivity, and the system back key does nothing.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.GlideCacheUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;

/**
 * 个人认证成功，提交，认证企业实名成功页面
 */
public class SubmitStatusPageNewActivity extends BaseActivity {
    private static final String TAG = "SubmitStatusPageActivity";
    @BindView(R.id.tv_success_tips)
    TextView tvSuccessTips;
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;

    @BindView(R.id.img_icon)
    ImageView imgIcon;

    /**
     * Defaults to 0 when the extra is missing, which falls into the plain "提交成功" branch.
     */
    private int code = 0;
    private boolean isBackHomePage = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_submit_status_page;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Clears Glide's image cache each time this page is set up.
        GlideCacheUtil.getInstance().clearImageAllCache(mActivity);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        code = intent.getIntExtra("code", 0);
        isBackHomePage = intent.getBooleanExtra("isBackHomePage", true);
        // Title choice by code: 666 gives the cancellation title with the layout's own icon; 34
        // gives person_auth_success with green_success; 30, 31 or 777 give the enterprise title
        // with green_success; any other value, such as the default 0, gives "提交成功".
        if (code == 666) {
            tvSuccessTitle.setText("注销成功");
        } else if (code == 34) {
            tvSuccessTitle.setText(getString(R.string.person_auth_success));
            imgIcon.setImageResource(R.mipmap.green_success);
        } else if (code == 30 || code == 31 || code == 777) {
            tvSuccessTitle.setText("企业实名认证成功");
            imgIcon.setImageResource(R.mipmap.green_success);
        } else {
            tvSuccessTitle.setText("提交成功");
        }

    }

    /**
     * btn_bottom is bound here but reaches the default case, so only btn_sure and iv_back
     * navigate.
     */
    @OnClick({R.id.btn_sure, R.id.btn_bottom, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
            case R.id.iv_back:
                isBackHome();
                break;
            default:
                break;
        }
    }

    private void isBackHome() {
        MainActivity.open(mActivity);
    }

    /**
     * Left empty so the back key is swallowed and the user leaves only through the buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
