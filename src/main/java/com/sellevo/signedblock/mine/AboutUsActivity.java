/*
 * Shows the installed app version name and links to the version update, user agreement and privacy
 * policy screens. Each link is a click listener that starts another screen and leaves this one on
 * the back stack.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.YqlIntentUtils;

/**
 * 关于我们：版本号、版本更新、用户协议和隐私政策
 */
public class AboutUsActivity extends BaseActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.about_us);
    }

    /**
     * The version name is read from the installed package at runtime, so the text follows the
     * build's versionName and not a string resource.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.about_us_tv_version)).setText(AppUtils.getAppVersionName());
    }

    @Override
    protected void initEvent() {
        // The listeners use views from the layout returned by getLayout, so that layout must
        // contain all three ids.
        findViewById(R.id.about_us_tv_version_update).setOnClickListener(v -> VersionUpdateActivity.open(this));
        findViewById(R.id.about_us_tv_user_agreement).setOnClickListener(v -> YqlIntentUtils.startUserAgreement(this));
        findViewById(R.id.about_us_tv_privacy_policy).setOnClickListener(v -> YqlIntentUtils.startPrivacyPolicy(this));
    }
}
