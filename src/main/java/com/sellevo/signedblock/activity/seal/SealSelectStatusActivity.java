/*
 * Lets the user pick a seal status and hands it back as an activity result. Each of the two rows
 * calls select with its code, which ends the page.
 */
package com.sellevo.signedblock.activity.seal;

import android.content.Intent;
import android.os.Bundle;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

/**
 * 选择印章状态：1 正常，0 停用，选择后返回 "sealStatus"
 */
public class SealSelectStatusActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_select_status;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.seal_status);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.seal_status_cl_normal).setOnClickListener(v -> select(1));
        findViewById(R.id.seal_status_cl_disable).setOnClickListener(v -> select(0));
    }

    /**
     * Puts the code under the "sealStatus" extra and sets RESULT_OK before finish, so the caller
     * reads it in its onActivityResult. Pressing back instead returns no result.
     */
    private void select(int sealStatus) {
        Intent data = new Intent();
        data.putExtra("sealStatus", sealStatus);
        setResult(RESULT_OK, data);
        finish();
    }
}
