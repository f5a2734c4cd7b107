/*
 * Shows one fill-clock application read-only: applicant, punch date, shift text, apply date,
 * reason and refusal reason, with agree and refuse buttons. A view model, an event processor and a
 * view-data object are held here; initData starts the view model and the processor handles back,
 * agree and refuse taps. refreshAllView fills the text from the view data and uses status,
 * tabPosition and listType to decide whether the two buttons or the refusal-reason block are
 * shown.
 */
package com.sellevo.signedblock.activity.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.FillClockDetailProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.attendance.FillClockDetailViewData;
import com.sellevo.signedblock.view_model.attendance.FillClockDetailViewModel;

public class FillClockDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fill_clock_date)
    TextView tvFillClockDate;
    @BindView(R.id.tv_fill_clock_class)
    TextView tvFillClockClass;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_fill_clock_reason)
    TextView tvFillClockReason;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.cl_layout_refuse_reason)
    ConstraintLayout clLayoutRefuseReason;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.ll_bottom_two_button)
    LinearLayout llBottomTwoButton;
    /**
     * Each of the first two is constructed with this activity; the processor and view model reach
     * the shared view data through getViewData.
     */
    private FillClockDetailViewModel mViewModel = new FillClockDetailViewModel(this);
    private FillClockDetailProcessor mProcessor = new FillClockDetailProcessor(this);
    private FillClockDetailViewData mViewData = new FillClockDetailViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_fill_clock_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        // The title reuses the same string resource as the application form.
        mTvTitle.setText(getString(R.string.fill_clock_apply));
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.tv_refuse, R.id.tv_agree})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public FillClockDetailViewModel getViewModel() {
        return mViewModel;
    }

    public FillClockDetailProcessor getProcessor() {
        return mProcessor;
    }

    public FillClockDetailViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // Text fields are written only when a detail result exists; without one they keep whatever
        // they held before. tvName is set in either case.
        if(!CommonUtils.isEmpty(mViewData.fillClockApplyListDetailResult)) {
            tvFillClockDate.setText(mViewData.fillClockApplyListDetailResult.getReplaceCardDate());
            tvFillClockClass.setText(mViewData.fillClockApplyListDetailResult.getReplaceCardText());
            tvApplyDate.setText(mViewData.fillClockApplyListDetailResult.getApplyDate());
            tvFillClockReason.setText(mViewData.fillClockApplyListDetailResult.getReason());
            tvRefuseReason.setText(mViewData.fillClockApplyListDetailResult.getRefuseReason());
        }
        tvName.setText(mViewData.userName);
        //开启显示同意和拒绝按钮
        if (mViewData.status == 0 && mViewData.tabPosition == 1&& mViewData.listType == 1) {
            llBottomTwoButton.setVisibility(View.VISIBLE);
        } else if ((mViewData.status == 0 && mViewData.tabPosition == 0&& mViewData.listType == 1)) {
            llBottomTwoButton.setVisibility(View.VISIBLE);
        }
        //审批拒绝后开启显示拒绝理由
        else if((mViewData.tabPosition == 0 && mViewData.status == 2) || (mViewData.listType == 0 && mViewData.status==2)){
            if (!CommonUtils.isEmpty(mViewData.fillClockApplyListDetailResult)
                    && !CommonUtils.isEmpty(mViewData.fillClockApplyListDetailResult.getRefuseReason())) {
                clLayoutRefuseReason.setVisibility(View.VISIBLE);
            }
            llBottomTwoButton.setVisibility(View.GONE);
        }else {
            //隐藏拒绝理由以及拒绝和同意按钮
            clLayoutRefuseReason.setVisibility(View.GONE);
            // Every other combination lands here, e.g. status 0 with tabPosition 2, or status 1.
            llBottomTwoButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the processor instead of the default finish.
        mProcessor.back();
    }
}
