/*
 * Shows the recharge history as a paged vertical list with pull-to-refresh and load-more. Every
 * fetch goes through getList, which builds and encrypts a page request on a worker thread. It then
 * sends the request from the UI thread and hands the result to AdapterUtils for the empty view and
 * the list update. The type argument marks a pull-to-refresh so its spinner can be stopped. The
 * next page number is derived from the size of mDatas.
 */
package com.sellevo.signedblock.activity.asset;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.asset.RechargeHisAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.asset.RechargeHisResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.RechargeHisBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值历史
 */
public class RechargeHisActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recharge_his_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recharge_his_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;

    RechargeHisAdapter mAdapter;
    private List<RechargeHisResult> mDatas = new ArrayList<>();
    /**
     * Page size sent with every request and also used to compute the next page number in loadMore.
     */
    int mPageSize = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_his;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();

        mTvTitle.setText(R.string.recharge_history);

        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        mAdapter = new RechargeHisAdapter(mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, manager, mViewLine);
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 with type 0, so the refresh spinner is not involved.
        getList(0, 1);
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    private void onRefresh() {
        // Existing rows are cleared and any empty view is hidden before page 1 is requested again
        // with type 1.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getEmptyView() != null) {
            mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        getList(1, 1);
    }

    private void loadMore() {
        // Integer division: with 20 items and a page size of 10 this requests page 3; with 15
        // items it requests page 2.
        getList(0, mDatas.size() / mPageSize + 1);
    }

    /**
     * type 1 marks a pull-to-refresh whose spinner must be stopped when the call finishes; pageNo
     * counts from 1.
     */
    public void getList(int type, int pageNo) {
        //在子线程中加密
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body carries page size and page number and is encrypted off the main thread.
            RechargeHisBody body = new RechargeHisBody(mPageSize, pageNo);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            //切换到主线程执行网络请求
            Utils.runOnUiThread(() -> {
                //判断当前界面有没有结束
                if (isDestroyed()) {
                    // If the screen closed during encryption, the request is skipped.
                    return;
                }
                RxManager.getMethod()
                        .getRechargeHisList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<RechargeHisResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<RechargeHisResult> rechargeHisResults, String msg) {
                                //无数据展示
                                AdapterUtils.setEmptyView(RechargeHisActivity.this.mActivity, mAdapter, pageNo, R.layout.empty_common);
                                // The empty view is set up first using pageNo, then the page is
                                // passed on together with the page size and page number.
                                AdapterUtils.refreshData(mAdapter, rechargeHisResults, mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Only a refresh started the spinner, so only type 1 stops it.
                                if (type == 1) {
                                    mRefreshLayout.setRefreshing(false);
                                }
                                if (pageNo > 1 && isError && mAdapter != null) {
                                    // A failed page after the first is reported to the adapter's
                                    // load-more view; a failed first page is not reported there.
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
            });
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:break;
        }
    }
}
