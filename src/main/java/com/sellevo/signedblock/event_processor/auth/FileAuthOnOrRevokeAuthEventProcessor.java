/*
 * Handles pull-to-refresh, row taps and load-more for a fragment's contract list. The processor
 * holds only the fragment and reaches the adapter, view data and view model through it, so it must
 * not fire before the fragment has set them up. Refresh and load-more both end in view-model page
 * requests. A row tap opens AuthRecordsListActivity on tab 0 for that contract.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.auth.AuthRecordsListActivity;
import com.sellevo.signedblock.activity.auth.fragment.FileAuthOnOrRevokeAuthFragment;
import com.sellevo.signedblock.adapter.auth.FileAuthNoCheckAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.auth.FileAuthOnOrRevokeAuthViewData;

public class FileAuthOnOrRevokeAuthEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FileAuthOnOrRevokeAuthFragment mFragment;

    public FileAuthOnOrRevokeAuthEventProcessor(FileAuthOnOrRevokeAuthFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Empties the shown rows at once and hides the empty view, which would otherwise show over
        // the cleared list. Only then is page 1 requested from the view model.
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
        // The row is read from the fragment's adapter, not from the adapter argument. Extras are
        // passed as alternating key and value, with the contract's send name going under
        // "createByName".
        ContractListBean bean = mFragment.getAdapter().getItem(position);
        ActivityStartManager.startActivity(mFragment.getContext(), AuthRecordsListActivity.class,
                "switchTab", 0,
                "companyId", mFragment.getCompanyId(),
                "contractId", bean.getContractId(),
                "signName", bean.getSignName(),
                "createByName", bean.getSendName());
    }

    @Override
    public void onLoadMoreRequested() {
        FileAuthOnOrRevokeAuthViewData viewData = mFragment.getViewData();
        // The next page comes from the count already held, using integer division: 20 items at
        // page size 10 give 20/10+1 = 3, and 25 items also give 3.
        int pageNo = viewData.mDatas.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, pageNo);
    }
}
