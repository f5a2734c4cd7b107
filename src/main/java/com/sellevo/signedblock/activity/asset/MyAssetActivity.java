/*
 * Shows the user's asset balances and opens the recharge, withdrawal, transfer and history
 * screens. Every onResume calls refresh, which encrypts a new UserAssetBody on a single pool
 * thread and then requests asset data from the UI thread. A success passes the result to
 * setViewData, which caches it and fills the balance texts. The state layout is shown in initView,
 * hidden when a request ends without error, and put in state 1 on error, where tapping it retries.
 * Withdrawal and transfer read the cached result, so they do nothing until a load succeeds.
 */
package com.sellevo.signedblock.activity.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.asset.UserAssetResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UserAssetBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view.StateLayout;

public class MyAssetActivity extends BaseActivity {

    @BindView(R.id.my_asset_tv_total_value)
    TextView mTvTotalAsset;
    @BindView(R.id.my_asset_tv_recharge_balance)
    TextView mTvRechargeBalance;
    @BindView(R.id.my_asset_tv_commission_balance)
    TextView mTvCommissionBalance;
    @BindView(R.id.my_asset_statelayout)
    StateLayout mStateLayout;
    @BindView(R.id.tv_integral_balance)
    TextView tvIntegralBalance;

    /**
     * Last asset response, null until a request succeeds; withdrawal and transfer read its
     * available balance.
     */
    private UserAssetResult mUserAssetResult;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MyAssetActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_asset;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, false);
        // With the base toolbar hidden, the back button is pushed down by 20dp plus the status bar
        // height. For example, if dip2px(20) gives 60 and the status bar is 72px, the top margin
        // becomes 132.
        View ivBack = findViewById(R.id.iv_back);
        ViewGroup.LayoutParams layoutParams = ivBack.getLayoutParams();
        // Only margin-capable params get the offset; any other params are set back unchanged.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DensityUtils.dip2px(20) + ImmersionBar.getStatusBarHeight(this);
        }
        ivBack.setLayoutParams(layoutParams);
        // Stays visible until the first request finishes; onFinish hides it on success.
        mStateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Because refresh runs on every resume, returning from the recharge, withdrawal or transfer
     * screens reloads the balances.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @OnClick({R.id.iv_back, R.id.my_asset_fl_recharge, R.id.my_asset_fl_extract, R.id.my_asset_statelayout,
            R.id.my_asset_tv_recharge_his, R.id.my_asset_tv_commission_his, R.id.my_asset_fl_transfer_balance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_asset_fl_recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            // Withdrawal needs an auth status other than 0, otherwise the personal-auth dialog is
            // shown. It also needs a loaded result, because the available balance is passed as
            // maxExtractMoney.
            case R.id.my_asset_fl_extract: {
                if (UserSPUtils.getInstance().getAuthStatus() == 0) {
                    YqlIntentUtils.showPersonAuthDialog(mActivity);
                    return;
                }
                if (mUserAssetResult == null) {
                    return;
                }
                Intent intent = new Intent(this, WithdrawalWayActivity.class);
                intent.putExtra("maxExtractMoney", mUserAssetResult.getAvailableBalance());
                startActivity(intent);
            }
            break;
            // Transfer passes the same maxExtractMoney key and available balance as withdrawal but
            // skips the auth check.
            case R.id.my_asset_fl_transfer_balance: {
                if (mUserAssetResult == null) {
                    return;
                }
                Intent intent = new Intent(this, TransferBalanceActivity.class);
                intent.putExtra("maxExtractMoney", mUserAssetResult.getAvailableBalance());
                startActivity(intent);
                break;
            }
            case R.id.my_asset_tv_recharge_his:
                startActivity(new Intent(this, RechargeHisActivity.class));
                break;
            case R.id.my_asset_tv_commission_his:
                startActivity(new Intent(this, WithdrawalHisActivity.class));
                break;
            case R.id.my_asset_statelayout:
                // Retries only from state 1, which refresh sets on error; resetting to 0 first
                // stops repeated taps from stacking requests.
                if (mStateLayout.getState() == 1) {
                    mStateLayout.setState(0);
                    refresh();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    // Builds the encrypted request body off the main thread, then loads the asset data on the UI thread
    private void refresh() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            UserAssetBody body = new UserAssetBody();
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // Checks isDestroyed because the pool thread may finish encrypting after the
                // activity is gone.
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getUserAsset(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<UserAssetResult>(mActivity) {

                            @Override
                            public void onSuccess(UserAssetResult result, String msg) {
                                setViewData(result);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Unlike the bank list, the state layout is hidden here on any
                                // finish without error rather than in onSuccess.
                                if (isError) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setVisibility(View.GONE);
                                }
                            }
                        });
            });
        });
    }

    /**
     * A null result still overwrites the cached value, so later withdrawal or transfer taps return
     * early until the next successful load.
     */
    final void setViewData(UserAssetResult result) {
        mUserAssetResult = result;
        if (mUserAssetResult == null) {
            return;
        }
        ViewUtils.setText(mTvTotalAsset, FormatUtils.formatMoney(result.getTotalBalance()));
        ViewUtils.setText(mTvRechargeBalance, FormatUtils.formatMoney(result.getRechargeBalance()));
        // The commission text shows the available balance, the same value that withdrawal and
        // transfer receive as maxExtractMoney.
        ViewUtils.setText(mTvCommissionBalance, FormatUtils.formatMoney(result.getAvailableBalance()));

        // The integral balance comes from locally stored user data, not from this response.
        ViewUtils.setText(tvIntegralBalance, UserSPUtils.getInstance().getIntegralBalance());
    }

}
