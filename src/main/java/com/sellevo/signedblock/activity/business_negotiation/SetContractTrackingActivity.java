/*
 * Lets the user set up smart contract tracking: a keyword list, start and expiration dates, a
 * monthly payment reminder date and a confirm button. The view model is initialised again on every
 * onResume, so the data reloads each time the screen returns to the front. Button clicks, item
 * clicks, activity results and the back key all go to the processor. refreshAllView copies the
 * dates from the view data into the three text views.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.business_negotiation.SetContractTrackingAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.business_negotiation.SetContractTrackingProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.business_negotiation.SetContractTrackingViewData;
import com.sellevo.signedblock.view_model.business_negotiation.SetContractTrackingViewModel;

/**
 * Describe:设置智能合同跟踪页面
 */
public class SetContractTrackingActivity extends BaseActivity {
    private SetContractTrackingViewModel mViewModel = new SetContractTrackingViewModel(this);
    private SetContractTrackingProcessor mProcessor = new SetContractTrackingProcessor(this);
    private SetContractTrackingViewData mViewData = new SetContractTrackingViewData();
    @BindView(R.id.rv_add_keywords)
    RecyclerView rvAddKeywords;
    private SetContractTrackingAdapter setContractTrackingAdapter;
    @BindView(R.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R.id.tv_contract_expiration_date)
    TextView tvContractExpirationDate;
    @BindView(R.id.tv_set_monthly_payment_reminder_date)
    TextView tvSetMonthlyPaymentReminderDate;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_contract_tracking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("设置智能合同跟踪");
        // The adapter is built here over the view data's bean list, and initEvent relies on it
        // existing when it registers the processor.
        setContractTrackingAdapter = new SetContractTrackingAdapter(mViewData.setContractTrackingBeanList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddKeywords.setLayoutManager(mLinearLayoutManager);
        rvAddKeywords.setAdapter(setContractTrackingAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume, both on first display and on return from an activity whose
        // result arrives in onActivityResult.
        mViewModel.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        setContractTrackingAdapter.setOnItemClickListener(mProcessor);
    }

    /**
     * Five views share this handler, which hands the clicked view to the processor.
     */
    @OnClick({R.id.btn_confirm, R.id.ll_set_monthly_payment_reminder_date, R.id.ll_contract_start_expiration_date, R.id.tv_contract_start_date, R.id.tv_contract_expiration_date})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SetContractTrackingViewModel getViewModel() {
        return mViewModel;
    }

    public SetContractTrackingProcessor getProcessor() {
        return mProcessor;
    }

    public SetContractTrackingViewData getViewData() {
        return mViewData;
    }

    public SetContractTrackingAdapter getAdapter() {
        return setContractTrackingAdapter;
    }

    public void refreshAllView() {
        updateTime();
    }

    /**
     * Each empty date clears its text view so that an old value does not stay on screen. The
     * reminder row is tested on monthlyPaymentReminderDate but shows the separate
     * monthlyPaymentReminderDateSHow string.
     */
    public void updateTime() {
        if (!CommonUtils.isEmpty(mViewData.contractStartDate)) {
            tvContractStartDate.setText(mViewData.contractStartDate);
        } else {
            tvContractStartDate.setText("");
        }
        if (!CommonUtils.isEmpty(mViewData.contractExpirationDate)) {
            tvContractExpirationDate.setText(mViewData.contractExpirationDate);
        } else {
            tvContractExpirationDate.setText("");
        }
        if (!CommonUtils.isEmpty(mViewData.monthlyPaymentReminderDate)) {
            tvSetMonthlyPaymentReminderDate.setText(mViewData.monthlyPaymentReminderDateSHow);
        } else {
            tvSetMonthlyPaymentReminderDate.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass runs first, then every result, whatever its request code, goes to the
        // processor.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super.onBackPressed is not called here, so the screen closes only if the processor's back
     * method finishes it.
     */
    @Override
    public void onBackPressed() {
        mProcessor.back();
    }
}
