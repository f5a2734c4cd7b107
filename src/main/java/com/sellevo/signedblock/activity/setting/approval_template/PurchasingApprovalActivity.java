/*
 * Shows a settings screen whose title, enterprise label and remark field are all drawn from one
 * shared view-data object. The activity creates its view model, event processor and view data as
 * fields and exposes them through getters, so the collaborators that receive this activity can
 * reach one another and the data. initData asks the view model to load, and refreshAllView redraws
 * every section from mViewData. Clicks, remark edits and back presses go to the processor and are
 * not handled here.
 */
package com.sellevo.signedblock.activity.setting.approval_template;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.test.SignSettingSignatoryAdapter2;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.PurchasingApprovalProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.PurchasingApprovalViewData;
import com.sellevo.signedblock.view_model.test.PurchasingApprovalViewModel;

public class PurchasingApprovalActivity extends BaseActivity {

    private PurchasingApprovalViewModel mViewModel = new PurchasingApprovalViewModel(this);
    private PurchasingApprovalProcessor mProcessor = new PurchasingApprovalProcessor(this);
    /**
     * Holds the state the update methods read: order for the title, signatoryList for the
     * enterprise label and remark for the note field.
     */
    private PurchasingApprovalViewData mViewData = new PurchasingApprovalViewData();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.et_sign_setting_note)
    EditText mEtRemark;

    @BindView(R.id.sign_setting_tv_their_enterprise)
    TextView mTvTheirEnterprise;


    private SignSettingSignatoryAdapter2 mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, which ImmersionBar
        // then pads below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mEtRemark.addTextChangedListener(mProcessor.getRenamrkListener());
        InputFilter inputFilter = new EmojiExcludeFilter();
        InputFilter[] filters = {inputFilter};
        // setFilters replaces the whole filter array, so after this line the emoji filter is the
        // only one on the field.
        mEtRemark.setFilters(filters);
    }


    /**
     * All three views share one handler, which passes the clicked view to the processor unchanged.
     */
    @OnClick({R.id.iv_back, R.id.sign_setting_tv_their_enterprise, R.id.sign_setting_iv_their_enterprise})
    public void click(View view) {
        mProcessor.onClick(view);
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_sign_setting2;
    }

    public PurchasingApprovalViewModel getViewModel() {
        return mViewModel;
    }

    public PurchasingApprovalProcessor getProcessor() {
        return mProcessor;
    }

    public PurchasingApprovalViewData getViewData() {
        return mViewData;
    }



    public void refreshAllView() {
        setSignTitle();
        refreshOrderView();
        updateTheirEnterprise();
        updateRenamk();
        updateRemarkCount();
    }

    public void updateTheirEnterprise() {
        String theirEnterprise = null;
        // A null or empty list leaves the label text null. Otherwise only the first signatory's
        // name is shown, so for [A, B] the label reads A's name.
        if(mViewData.signatoryList!=null&&mViewData.signatoryList.size()>0){
            theirEnterprise = mViewData.signatoryList.get(0).getName();
        }

        ViewUtils.setText(mTvTheirEnterprise, theirEnterprise);

    }


    private void setSignTitle() {
        // Orders 0 to 2 share the sign-setting title, 3 shows the issue title and 4 the approval
        // title. Any other value keeps the previous title, because there is no default branch.
        switch (mViewData.order) {
            case 0:
            case 1:
            case 2:
                mTvTitle.setText(R.string.sign_setting);
                break;
            case 3:
                mTvTitle.setText(R.string.issue_setting);
                break;
            case 4:
                mTvTitle.setText(R.string.approval_setting);
                break;
        }
    }


    public void refreshOrderView() {
        int order = mViewData.order;
    }


    public void updateSignatoryData() {
        mAdapter.setNewData(mViewData.signatoryList);
    }

    public void updateRemarkCount() {

    }


    public void updateRenamk() {
        ViewUtils.setText(mEtRemark, mViewData.remark);
        updateRemarkCount();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only if the processor finishes it.
        mProcessor.back();
    }


}
