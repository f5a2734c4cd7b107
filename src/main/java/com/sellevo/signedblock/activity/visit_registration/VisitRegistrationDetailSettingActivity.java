/*
 * Edits which visitor details are collected (ID card, phone, photo) and the visit reason, then
 * hands the three switches and the reason field to VisitSignInSettingPresenter.submit. companyId
 * and, when present, an existing VisitRegistrationSettingResult come from the intent. The result's
 * id is kept in ViewData, which getViewData exposes.
 */
package com.sellevo.signedblock.activity.visit_registration;

import android.os.Bundle;
import android.widget.EditText;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.VisitRegistrationSettingResult;
import com.sellevo.signedblock.presenter.VisitSignInSettingPresenter;
import com.suke.widget.SwitchButton;

/**
 * 访客登记项设置：是否登记身份证、手机号、照片，以及来访事由
 */
public class VisitRegistrationDetailSettingActivity extends BaseActivity {
    private final ViewData mViewData = new ViewData();
    private final VisitSignInSettingPresenter mPresenter = new VisitSignInSettingPresenter(this);
    private SwitchButton mSbIdentity;
    private SwitchButton mSbPhoneNum;
    private SwitchButton mSbPhoto;
    private EditText mEtVisitReason;

    @Override
    protected int getLayout() {
        return R.layout.activity_visit_registration_detail_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.visit_registration_setting);
        mSbIdentity = findViewById(R.id.visit_detail_sb_identity);
        mSbPhoneNum = findViewById(R.id.visit_detail_sb_phone);
        mSbPhoto = findViewById(R.id.visit_detail_sb_photo);
        mEtVisitReason = findViewById(R.id.visit_detail_et_reason);
    }

    @Override
    protected void initData() {
        mViewData.companyId = getIntent().getStringExtra("companyId");
        // getParcelableExtra returns null when the caller sent no result, which leaves id null.
        VisitRegistrationSettingResult result = getIntent().getParcelableExtra("VisitRegistrationSettingResult");
        // 已有设置时回显，提交时按 id 更新
        if (result != null) {
            mViewData.id = result.id;
            // Only the identity switch is preset, on when cardNo equals 1.
            mSbIdentity.setChecked(result.cardNo == 1);
        }
    }

    @Override
    protected void initEvent() {
        // The presenter receives the views themselves and reads their state when submit runs.
        findViewById(R.id.visit_detail_btn_submit).setOnClickListener(v ->
                mPresenter.submit(mSbIdentity, mSbPhoneNum, mSbPhoto, mEtVisitReason));
    }

    public ViewData getViewData() {
        return mViewData;
    }

    /**
     * 页面数据
     */
    public static class ViewData {
        /**
         * Set only when an existing setting was passed in; otherwise null.
         */
        public String id;
        public String companyId;
    }
}
