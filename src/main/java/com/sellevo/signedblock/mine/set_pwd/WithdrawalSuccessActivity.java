/*
 * Shows the result screen after a withdrawal or transfer-out, filling it from values a previous
 * step stored in MainSPUtils under the keys "account_money" and "service_charge". It overrides
 * BaseActivity's hooks for the layout, view setup and data loading, and its views are injected
 * through ButterKnife's @BindView fields. The integer intent extra "withdrawType" picks one of
 * three text and row-visibility layouts. The only action, the bottom button, opens
 * MyAssetActivity.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.asset.MyAssetActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.MainSPUtils;

public class WithdrawalSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_withdrawal_success)
    TextView tvWithdrawalSuccess;
    @BindView(R.id.tv_arrival_amount)
    TextView tvArrivalAmount;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_forgot_commit)
    Button btnForgotCommit;
    @BindView(R.id.rl_arrival_amount)
    RelativeLayout rlArrivalAmount;
    @BindView(R.id.rl_service_charge)
    RelativeLayout rlServiceCharge;
    /**
     * Raw string read from the "account_money" preference; it is shown as the arrival amount and,
     * for type 2, spliced into the hint sentence.
     */
    private String mAccountMoney;
    private String mServiceCharge;
    /**
     * Taken from the intent extra; 0 means an applied withdrawal, 2 a transfer-out, and any other
     * value a completed withdrawal.
     */
    private int withdrawType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden so that the layout's own toolbarTitle is placed below the
        // status bar by ImmersionBar, with dark status-bar icons for a light background.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbarTitle).statusBarDarkFont(true).init();
        // The back icon and title are given an image, text and colour but stay hidden, so nothing
        // on screen leads back except the bottom button.
        ivBack.setVisibility(View.GONE);
        ivBack.setImageResource(R.mipmap.pwd_back);
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.withdrawal_success);
        tvTitle.setTextColor(getResources().getColor(R.color.c_333333));
    }

    @Override
    protected void initData() {
        // Both values are shown exactly as stored, with no number formatting, and come from
        // whatever the earlier screen last saved under these keys.
        mAccountMoney = MainSPUtils.getSPInstance().getString("account_money");
        mServiceCharge = MainSPUtils.getSPInstance().getString("service_charge");
        tvArrivalAmount.setText(mAccountMoney);
        tvServiceCharge.setText(mServiceCharge);
        // A missing extra yields 0, so the applied-withdrawal layout is the default.
        withdrawType = mActivity.getIntent().getIntExtra("withdrawType", 0);
        if (withdrawType == 0) {
            rlArrivalAmount.setVisibility(View.VISIBLE);
            rlServiceCharge.setVisibility(View.VISIBLE);
            tvWithdrawalSuccess.setText(getResources().getString(R.string.withdrawal_apply_success));
            tvHint.setText(getResources().getString(R.string.withdrawal_state_to_withdrawal_record_update));
        } else if (withdrawType == 2) {
            rlArrivalAmount.setVisibility(View.GONE);
            rlServiceCharge.setVisibility(View.GONE);
            tvWithdrawalSuccess.setText(getResources().getString(R.string.roll_out_success));
            tvHint.setText(getResources().getString(R.string.success_roll_out) +
                    mAccountMoney + getResources().getString(R.string.to_balance));
        } else {
            rlArrivalAmount.setVisibility(View.VISIBLE);
            rlServiceCharge.setVisibility(View.VISIBLE);
            tvWithdrawalSuccess.setText(getResources().getString(R.string.withdrawal_success));
            tvHint.setText(getResources().getString(R.string.withdrawal_state_to_withdrawal_record_update));
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_success;
    }

    /**
     * Bound by ButterKnife to the bottom button; the switch routes that single id to backMyAsset.
     */
    @OnClick(R.id.btn_forgot_commit)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_forgot_commit:
                backMyAsset();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the asset screen through MyAssetActivity's static open; this activity does not finish
     * itself here.
     */
    private void backMyAsset() {
        MyAssetActivity.open(mActivity);

    }
}
