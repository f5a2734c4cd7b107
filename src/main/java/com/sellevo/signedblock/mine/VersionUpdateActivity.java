/*
 * Shows the installed app version on a version-update screen and answers the update button with a
 * toast. initView fills in the title and the current-version label, initEvent makes the back icon
 * finish the activity, and click receives the button tap through view binding.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

public class VersionUpdateActivity extends BaseActivity {

    @BindView(R.id.tv_current_version) TextView mCurrentVersion;
    @BindView(R.id.tv_new_version) TextView mNewVersion;
    @BindView(R.id.tv_update_info) TextView mUpdateInfo;

    public static void open(Context context){
        Intent intent = new Intent(context, VersionUpdateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_version_update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("版本更新");
        // AppUtils reads the version name of the running package, and the label shows it prefixed
        // with a capital V.
        String versionName = AppUtils.getAppVersionName();
        mCurrentVersion.setText("V"+versionName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_update)
    public void click(View view){
        switch (view.getId()){
            case R.id.btn_update:
                Toaster.showShort("更新");
                break;
                default:
        }
    }
}
