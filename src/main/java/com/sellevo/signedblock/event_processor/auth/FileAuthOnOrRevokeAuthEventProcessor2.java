/*
 * Handles pull-to-refresh, row taps and load-more for FileAuthOnOrRevokeAuthFragment2's contract
 * list. It works like FileAuthOnOrRevokeAuthEventProcessor, but a tap opens
 * AuthRecordsListActivity on tab 1 instead of tab 0. All state is read through the fragment, so
 * its adapter, view data and view model must exist before any event arrives.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.auth.AuthRecordsListActivity;
import com.sellevo.signedblock.activity.auth.fragment.FileAuthOnOrRevokeAuthFragment2;
import com.sellevo.signedblock.adapter.auth.FileAuthNoCheckAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.auth.FileAuthOnOrRevokeAuthViewData;

public class FileAuthOnOrRevokeAuthEventProcessor2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FileAuthOnOrRevokeAuthFragment2 mFragment;

    public FileAuthOnOrRevokeAuthEventProcessor2(FileAuthOnOrRevokeAuthFragment2 fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Clears the rows and hides the empty view before asking for page 1, so the old list and
        // the empty placeholder are not left on screen during the reload.
        FileAuthNoCheckAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refreshData(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // "switchTab" is 1 here, which is the only difference from the tap handling in the first
        // processor.
        ContractListBean bean = mFragment.getAdapter().getItem(position);
        ActivityStartManager.startActivity(mFragment.getContext(), AuthRecordsListActivity.class,
                "switchTab", 1,
                "companyId", mFragment.getCompanyId(),
                "contractId", bean.getContractId(),
                "signName", bean.getSignName(),
                "createByName", bean.getSendName());
    }

    @Override
    public void onLoadMoreRequested() {
        FileAuthOnOrRevokeAuthViewData viewData = mFragment.getViewData();
        // Integer division gives the page after the full pages held: 30 items at page size 10 give
        // 30/10+1 = 4, and 35 items also give 4.
        int pageNo = viewData.mDatas.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, pageNo);
    }
}
