/*
 * Serves the revoked-authorization records fragment in the same way. Pull-to-refresh resets the
 * adapter and calls refresh, load-more requests the page after the rows already held, and back
 * finishes the activity hosting the fragment.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthRevokeFragment;
import com.sellevo.signedblock.adapter.auth.AuthRecordsListAuthRevokeAdapter;
import com.sellevo.signedblock.view_data.auth.AuthRecordsListAuthListViewData;

public class AuthRecordsListAuthRevokeEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private AuthRecordsListAuthRevokeFragment mFragment;

    public AuthRecordsListAuthRevokeEventProcessor(AuthRecordsListAuthRevokeFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        AuthRecordsListAuthRevokeAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            // Hiding the empty view keeps the placeholder from showing while the list is blank
            // during the reload.
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        AuthRecordsListAuthListViewData viewData = mFragment.getViewData();
        // With integer division, 0 rows give page 1, 10 rows at size 10 give page 2, and 15 rows
        // also give page 2, so a partly filled page is requested again.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, page);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mFragment.getActivity().finish();
                break;
            default:
                break;
        }
    }
}
