/*
 * Shows the user's seals in a vertical, pull-to-refresh list, loading them from the server with an
 * encrypted request body. The load happens in getList, which fetchData runs for the lazy first
 * load; onResume and a delayed swipe refresh also run it. Each successful response marks its first
 * seal as expanded, sets the "no seal" empty view, and hands the list to the adapter. Tapping a
 * row flips that row's expanded flag and redraws every row.
 */
package com.sellevo.signedblock.mine.seal;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SealListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SealManageBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class SealFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {
    
    /**
     * Delay in milliseconds between a swipe-to-refresh gesture and the reload it triggers.
     */
    private static final int REFRESH_TIME = 2000;
    @BindView(R.id.rv_seal)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_seal)
    SwipeRefreshLayout mRefreshLayout;
    private SealAdapter mAdapter;
    private List<SealListBean> mDatas;
    
    public static SealFragment getInstance() {
        return new SealFragment();
    }
    
    
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mRefreshLayout.setOnRefreshListener(this);
        mDatas = new ArrayList<>();
        mAdapter = new SealAdapter(mDatas, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Binding the adapter to the RecyclerView lets AdapterUtils.setEmptyView later inflate the
        // empty-view layout against it.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }
    
    @Override
    public void fetchData() {
        getList();
    }
    
    private void getList() {
        SealManageBody sealManageBody = new SealManageBody(0);
        // The plain request body is wrapped by customEncrypt into a GlobalBody; that wrapped body
        // is what the API call sends.
        GlobalBody globalBody = CustomEncryptUtil.customEncrypt(sealManageBody);
        RxManager.getMethod().getTheSealList(globalBody)
                .compose(RxUtil.schedulers(getActivity()))
                .subscribe(new RxCallback<List<SealListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<SealListBean> bean, String msg) {
                        if (1 == 1) {
                            // A null or empty response skips this step. With three seals, only
                            // index 0 is expanded, so only the first seal opens with its details
                            // showing.
                            if (bean != null && bean.size() > 0) {
                                bean.get(0).setExpand(true);
                            }
                        }
                        // The empty view is set again on every success, just before the data is
                        // refreshed, so an empty response shows the no-seal layout.
                        AdapterUtils.setEmptyView(SealFragment.this.mContext, mAdapter, 1, R.layout.empty_view_no_seal);
                        AdapterUtils.refreshData(mAdapter, bean, Integer.MAX_VALUE, 1);
                    }
                });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only on the first lazy fetch.
        getList();
    }
    
    @Override
    protected int getLayout() {
        return R.layout.fragment_seal;
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter and is used as an index into mDatas.
        SealListBean bean = mDatas.get(position);
        bean.setExpand(!bean.isExpand());
        // The whole list is redrawn, not only the tapped row.
        mAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onRefresh() {
        // After REFRESH_TIME (2000 ms) the list is requested again. The spinner is stopped right
        // after the request is issued, without waiting for the response.
        new Handler().postDelayed(() -> {
            // Butter Knife clears bound views to null on unbind, so this check stops the delayed
            // task from touching a view that is already gone.
            if (mRefreshLayout != null) {
                getList();
                mRefreshLayout.setRefreshing(false);
            }
        }, REFRESH_TIME);
    }
}
