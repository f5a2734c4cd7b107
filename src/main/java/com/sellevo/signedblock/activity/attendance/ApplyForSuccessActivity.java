package com.sellevo.signedblock.activity.attendance;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;

/**
 * 申请提交成功页：显示提交结果，返回首页或关闭页面。
 * isShowGreenIcon 为 true 时显示绿色成功图标；type 为 "applyMgr" 时是申请管理员
 */
public class ApplyForSuccessActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_for_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.submit_success);
    }

    @Override
    protected void initData() {
        boolean isShowGreenIcon = getIntent().getBooleanExtra("isShowGreenIcon", false);
        String type = getIntent().getStringExtra("type");
        ImageView ivIcon = findViewById(R.id.apply_for_success_iv_icon);
        ivIcon.setImageResource(isShowGreenIcon ? R.mipmap.icon_success_green : R.mipmap.icon_success_blue);
        TextView tvTips = findViewById(R.id.apply_for_success_tv_tips);
        tvTips.setText("applyMgr".equals(type) ? R.string.apply_admin_submit_success : R.string.apply_submit_success_wait_approval);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.apply_for_success_btn_back_home).setOnClickListener(v -> {
            MainActivity.open(this);
            finish();
        });
        findViewById(R.id.apply_for_success_btn_finish).setOnClickListener(v -> finish());
    }
}
