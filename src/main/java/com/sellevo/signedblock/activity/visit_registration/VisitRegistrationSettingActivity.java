/*
 * Shows the company name from the intent and opens VisitRegistrationDetailSettingActivity on tap,
 * passing companyId and the current VisitRegistrationSettingResult.
 * QueryVisitRegistrationPresenter queries again in every onResume, so coming back from the detail
 * screen triggers a fresh query. ViewData is exposed through getViewData.
 */
package com.sellevo.signedblock.activity.visit_registration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.VisitRegistrationSettingResult;
import com.sellevo.signedblock.presenter.QueryVisitRegistrationPresenter;

/**
 * 访客登记设置：显示企业名称，进入登记项设置
 */
public class VisitRegistrationSettingActivity extends BaseActivity {
    private final ViewData mViewData = new ViewData();
    private final QueryVisitRegistrationPresenter mPresenter = new QueryVisitRegistrationPresenter(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_visit_registration_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.visit_registration_setting);
    }

    @Override
    protected void initData() {
        mViewData.companyId = getIntent().getStringExtra("companyId");
        mViewData.companyName = getIntent().getStringExtra("companyName");
        ((TextView) findViewById(R.id.visit_registration_setting_tv_company)).setText(mViewData.companyName);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.visit_registration_setting_cl_detail).setOnClickListener(v -> {
            // 带上已有的设置，进入登记项设置页面
            Intent intent = new Intent(this, VisitRegistrationDetailSettingActivity.class);
            intent.putExtra("companyId", mViewData.companyId);
            // May be null if nothing has been stored in visitRegistrationSettingResult yet; the
            // detail screen then presets nothing.
            intent.putExtra("VisitRegistrationSettingResult", mViewData.visitRegistrationSettingResult);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到页面时重新读取设置
        mPresenter.queryVisitRegistration();
    }

    public ViewData getViewData() {
        return mViewData;
    }

    /**
     * 页面数据
     */
    public static class ViewData {
        public String companyId;
        public String companyName;
        /**
         * Null until a value is stored here; passed as is to the detail screen.
         */
        public VisitRegistrationSettingResult visitRegistrationSettingResult;
    }
}
