/*
 * Shows why a manual identity review was refused and lets the user retry on the matching form.
 * Both the reason and the earlier document type come from the launching intent's extras.
 */
package com.sellevo.signedblock.mine.manualcheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.YqlIntentUtils;

/**
 * 人工审核未通过：显示拒绝原因，可重新提交认证资料
 */
public class ManualCheckStatusActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_manual_check_status;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.manual_check);
    }

    @Override
    protected void initData() {
        // A missing "refuse_reason" extra gives null, which TextView shows as empty text.
        String refuseReason = getIntent().getStringExtra("refuse_reason");
        ((TextView) findViewById(R.id.manual_check_status_tv_reason)).setText(refuseReason);
    }

    @Override
    protected void initEvent() {
        // 重新认证：按上次提交的证件类型进入对应页面
        findViewById(R.id.manual_check_status_btn_retry).setOnClickListener(v -> {
            String paperType = getIntent().getStringExtra("paper_type");
            // A null or empty paper type, or the literal compared here, opens the manual check
            // form. Any other value opens the non-mainland form.
            if (TextUtils.isEmpty(paperType) || "身份证".equals(paperType)) {
                YqlIntentUtils.startManualCheck(this);
            } else {
                YqlIntentUtils.startNonMainland(this);
            }
            // Finishing keeps the status page from sitting behind the new form on the back stack.
            finish();
        });
    }
}
