/*
 * Shows a list of supported banks and hands the one the user taps back to the activity that
 * started it. initView sets up the layout's own toolbar and a vertical list backed by mDatas, and
 * initData calls refreshData. refreshData encrypts a new SupportBankBody on a single pool thread,
 * then issues the bank-list request from the UI thread. A successful response fills the adapter,
 * and a failure puts the state layout in state 1, where tapping it retries. Tapping a row returns
 * that SupportBankResult under result code 15 and finishes.
 */
package com.sellevo.signedblock.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.asset.BankAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.asset.SupportBankResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.SupportBankBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.bank_statelayout)
    StateLayout mStateLayout;
    @BindView(R.id.view_split_line)
    View mViewLine;
    @BindView(R.id.bank_rv)
    RecyclerView mRecyclerView;

    /**
     * Created in initView; initEvent attaches its item click listener, so the adapter must exist
     * by then.
     */
    BankAdapter mAdapter;
    /**
     * Handed to the adapter at construction; onItemClick reads the tapped row from this same list
     * by adapter position.
     */
    private List<SupportBankResult> mDatas = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, which ImmersionBar
        // places below the status bar with dark status icons.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
        mTvTitle.setText(R.string.select_bank);

        mAdapter = new BankAdapter(mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, layoutManager, mViewLine);
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * The caller has to match result code 15 and the extra key "SupportBankResult"; putExtra only
     * accepts the bean because it is Parcelable or Serializable.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SupportBankResult result = mDatas.get(position);
        Intent intent = new Intent();
        intent.putExtra("SupportBankResult", result);
        setResult(15, intent);
        finish();
    }

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * A tap on the state layout retries only in state 1, the state set after a failed request.
     * Setting it to 0 first means a second tap does nothing while this request runs.
     */
    @OnClick({R.id.iv_back, R.id.bank_statelayout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.bank_statelayout:
                if(mStateLayout.getState() == 1){
                    mStateLayout.setState(0);
                    refreshData();
                }
                break;
        }
    }

    // Builds the encrypted request body off the main thread, then loads the bank list on the UI thread
    private void refreshData() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SupportBankBody body = new SupportBankBody();
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // Encryption runs on the pool thread and may finish after the activity is gone, so
                // it stops here rather than subscribing with a destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getSupportBankList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SupportBankResult>>(mActivity) {

                            @Override
                            public void onSuccess(List<SupportBankResult> result, String msg) {
                                // The state layout is hidden only on success, and empty_common is
                                // registered as the adapter's empty view before the result is
                                // handed over.
                                mStateLayout.setVisibility(View.GONE);
                                AdapterUtils.setEmptyView(mActivity, mAdapter, 1, R.layout.empty_common);
                                AdapterUtils.refreshData(mAdapter, result, Integer.MAX_VALUE, 1);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                // The base onFinish runs first; on error the layout goes to state
                                // 1, which is the only state in which onClick retries.
                                super.onFinish(isError);
                                if (isError) {
                                    mStateLayout.setState(1);
                                }
                            }
                        });
            });
        });
    }

}
