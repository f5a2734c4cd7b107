/*
 * Shows one of two modes, chosen by mViewData.lookStatus: 0 shows read-only salary and welfare,
 * while any other value shows the leaving date and reason inputs. The activity renders from
 * mViewData in refreshAllView, sends clicks on the date row and the submit button to mProcessor,
 * and starts loading through mViewModel.init.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.personnel_manage.DimissionOrCheckSalaryEventProcessor;
import com.sellevo.signedblock.view_data.personnel_manage.DimissionOrCheckSalaryViewData;
import com.sellevo.signedblock.view_model.personnel_manage.DimissionOrCheckSalaryViewModel;

public class DimissionOrCheckSalaryActivity extends BaseActivity {
    @BindView(R.id.tv_dimission_date)
    TextView tvDimissionDate;
    @BindView(R.id.ll_dimission_date)
    LinearLayout llDimissionDate;
    /**
     * Public, unlike the other bound views, so code outside this class and package can read the
     * reason text.
     */
    @BindView(R.id.et_dimission_reason)
    public EditText etDimissionReason;
    @BindView(R.id.ll_dimission_date_parent)
    LinearLayout llDimissionDateParent;
    @BindView(R.id.ll_check_salary)
    LinearLayout llCheckSalary;
    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    @BindView(R.id.ll_welfare)
    LinearLayout llWelfare;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_salary)
    TextView tvSalary;

    private DimissionOrCheckSalaryViewModel mViewModel = new DimissionOrCheckSalaryViewModel
            (this);
    private DimissionOrCheckSalaryEventProcessor mProcessor = new DimissionOrCheckSalaryEventProcessor
            (this);
    private DimissionOrCheckSalaryViewData mViewData = new DimissionOrCheckSalaryViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_dimission_or_check_salary;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        mViewModel.init();

    }

    @Override
    protected void initEvent() {

    }


    public DimissionOrCheckSalaryViewModel getViewModel() {
        return mViewModel;
    }


    public DimissionOrCheckSalaryEventProcessor getProcessor() {
        return mProcessor;
    }


    public DimissionOrCheckSalaryViewData getViewData() {
        return mViewData;
    }


    /**
     * Both bound ids go to the processor, which tells them apart by the view passed in.
     */
    @OnClick({R.id.ll_dimission_date, R.id.btn_submit})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public void refreshAllView() {
        // Only lookStatus 0 selects salary mode; every other value selects leaving-date mode.
        if (mViewData.lookStatus == 0) {
            llCheckSalary.setVisibility(View.VISIBLE);
            llWelfare.setVisibility(View.VISIBLE);
            llDimissionDateParent.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            mBaseTvTitle.setText("薪资和福利（仅我可见）");
        } else {
            llCheckSalary.setVisibility(View.GONE);
            llWelfare.setVisibility(View.GONE);
            llDimissionDateParent.setVisibility(View.VISIBLE);
            mBaseTvTitle.setText("离职原因");
        }
        // The text color is set on every call, whichever mode is shown.
        tvDimissionDate.setTextColor(getColor(R.color.c_333333));
        tvDimissionDate.setText(mViewData.dimissionDate);
        // A salary of "5000" is shown as "5000/月".
        tvSalary.setText(mViewData.salary + "/月");
        tvWelfare.setText(mViewData.welfare);
    }
}
