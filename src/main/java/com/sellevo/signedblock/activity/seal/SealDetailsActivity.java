/*
 * Shows one seal's details and lets a seal administrator change them or delete the seal. The view
 * model loads the details into the view data, and refreshAllView copies them onto the screen. The
 * event processor handles clicks and returned results, reading the view data and the public code
 * field. Setters for status, type and availability let the processor change one field without a
 * full refresh. setSealMore opens a dialog that installs, uninstalls or deletes, depending on
 * whether a device address is bound.
 */
package com.sellevo.signedblock.activity.seal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.seal.SealDetailsBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.SealMoreDialog;
import com.sellevo.signedblock.event_processor.seal.SealDetailsEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.seal.SealDetailsViewData;
import com.sellevo.signedblock.view_model.seal.SealDetailsViewModel;

/**
 * 印章详情：查看印章信息，管理员可修改状态、可使用人、管理人和用印码，或删除印章
 */
public class SealDetailsActivity extends BaseActivity {
    /** 用印码输入框，事件处理器提交时读取 */
    public EditText etUseSealCode;
    private TextView mTvSealName;
    private TextView mTvSealCode;
    private TextView mTvSealType;
    private TextView mTvSealStatus;
    private TextView mTvCanUser;
    private TextView mTvCustodian;
    private View mBtnSubmit;
    private final SealDetailsViewData mViewData = new SealDetailsViewData();
    private final SealDetailsViewModel mViewModel = new SealDetailsViewModel(this);
    private final SealDetailsEventProcessor mProcessor = new SealDetailsEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.seal_detail);
        etUseSealCode = findViewById(R.id.et_use_seal_code);
        mTvSealName = findViewById(R.id.tv_seal_name);
        mTvSealCode = findViewById(R.id.tv_seal_code);
        mTvSealType = findViewById(R.id.tv_seal_type);
        mTvSealStatus = findViewById(R.id.tv_seal_status);
        mTvCanUser = findViewById(R.id.tv_seal_can_be_user);
        mTvCustodian = findViewById(R.id.tv_seal_custodian);
        mBtnSubmit = findViewById(R.id.btn_seal_submit);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        int[] ids = {R.id.tv_seal_status, R.id.tv_seal_can_be_user, R.id.tv_seal_custodian, R.id.btn_seal_submit,
                R.id.iv_zgj, R.id.iv_more_definite};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
    }

    public void refreshAllView() {
        // Needs the details bean to be loaded already; a null bean fails on the first call.
        SealDetailsBean bean = mViewData.bean;
        mTvSealName.setText(bean.getSealName());
        mTvSealCode.setText(bean.getSealCode());
        mTvSealType.setText(bean.getSealTypeText());
        mTvSealStatus.setText(DataUtil.getSealStatusName(bean.getSealStatus()));
        mTvCustodian.setText(bean.getMgrRealName());
        // The manager id comes from the bean only while it is unset, so a manager chosen on this
        // screen is kept when the details are shown again.
        if (mViewData.mMgrUserId == null) {
            mViewData.mMgrUserId = bean.getMgrUserId();
        }
        // Users are copied only into an empty list, so a selection made here survives a refresh
        // and the bean's list is never added twice.
        if (bean.getUsesList() != null && mViewData.usesList.isEmpty()) {
            mViewData.usesList.addAll(bean.getUsesList());
        }
        // If all is 1, the whole-company text is shown; otherwise the size of usesList is shown,
        // even when it is zero.
        mTvCanUser.setText(mViewData.all == 1 ? getString(R.string.all_company)
                : getString(R.string.selected_people_count, mViewData.usesList.size()));
        // The saved code fills the box only when the box is empty, so text the user has typed is
        // not replaced.
        if (etUseSealCode.getText().length() == 0 && bean.getSealNumber() != null) {
            etUseSealCode.setText(bean.getSealNumber());
        }
        // 只有印章管理员可以修改
        boolean isAdmin = mViewData.sealAdmin == 1;
        mBtnSubmit.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_more_definite).setVisibility(isAdmin ? View.VISIBLE : View.GONE);
    }

    public void setSealStatus(int sealStatus) {
        mViewData.mSealStatus = sealStatus;
        // Status is written to both the view data and the bean, so a later refreshAllView also
        // shows the new value.
        mViewData.bean.setSealStatus(sealStatus);
        mTvSealStatus.setText(DataUtil.getSealStatusName(sealStatus));
    }

    public void setSealTypeText(String sealTypeText) {
        mViewData.bean.setSealTypeText(sealTypeText);
        mTvSealType.setText(sealTypeText);
    }

    /**
     * 修改成功后按钮不可再点，直到重新加载详情
     */
    public void setSealAvailable(boolean available) {
        mBtnSubmit.setEnabled(available);
    }

    /**
     * 更多：未绑定设备时安装印章，已绑定时卸载印章；删除印章（修改在本页进行，无单独操作）
     */
    public void setSealMore() {
        new SealMoreDialog(this, mViewData.sealType, mViewData.inKindMac, null, v -> {
            // With no inKindMac, the first dialog action opens IntelligentSealActivity with the
            // seal's type, manager, company and licence extras. With an address, it opens
            // UninstallSealActivity and passes that address.
            if (CommonUtils.isEmpty(mViewData.inKindMac)) {
                ActivityStartManager.startActivity(this, IntelligentSealActivity.class, "mClassType", "Seal",
                        "mSealType", mViewData.bean.getSealTypeText(), "mRealHeader", mViewData.bean.getMgrUserPic(),
                        "mRealName", mViewData.bean.getMgrRealName(), "companyId", mViewData.companyId,
                        "sealId", mViewData.sealId, "inKindLisense", mViewData.inKindLisense, "inKindType", mViewData.inKindType);
            } else {
                ActivityStartManager.startActivity(this, UninstallSealActivity.class, "mac", mViewData.inKindMac,
                        "esealId", mViewData.sealId, "companyId", mViewData.companyId,
                        "inKindLisense", mViewData.inKindLisense, "inKindType", mViewData.inKindType);
            }
        }, v -> new IosStyleDialog(this).builder()
                .setTitle("")
                .setMsg(getString(R.string.sure_delete_seal))
                .setPositiveButton(getString(R.string.affirm), v1 -> mViewModel.deleteSeal())
                .setNegativeButton(getString(R.string.cancel), null)
                .show()).showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public SealDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public SealDetailsViewData getViewData() {
        return mViewData;
    }
}
