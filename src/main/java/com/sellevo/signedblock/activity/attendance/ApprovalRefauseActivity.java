package com.sellevo.signedblock.activity.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.presenter.ApprovalRefausePresenter;
import com.sellevo.signedblock.view_data.attendance.ApprovalRefauseViewData;

/**
 * 填写拒绝原因后提交审批结果
 */
public class ApprovalRefauseActivity extends BaseActivity {
    private EditText mEtReason;
    private final ApprovalRefauseViewData mViewData = new ApprovalRefauseViewData();
    private final ApprovalRefausePresenter mPresenter = new ApprovalRefausePresenter(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_refuse_reason;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.refuse_reason);
        mEtReason = findViewById(R.id.refuse_reason_et_reason);
    }

    @Override
    protected void initData() {
        mPresenter.init();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.refuse_reason_btn_submit).setOnClickListener(v -> {
            String reason = mEtReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                Toaster.showShort(R.string.please_input_refuse_reason);
                return;
            }
            mViewData.refuseDetail = reason;
            mPresenter.submit();
        });
    }

    public ApprovalRefauseViewData getViewData() {
        return mViewData;
    }
}
