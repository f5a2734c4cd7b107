/*
 * Serves the active-authorization records fragment. Pull-to-refresh clears the adapter and calls
 * refresh, load-more asks for the next page computed from how many rows are already held, and back
 * finishes the host activity.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthOnFragment;
import com.sellevo.signedblock.adapter.auth.AuthRecordsListAuthOnAdapter;
import com.sellevo.signedblock.view_data.auth.AuthRecordsListAuthListViewData;

public class AuthRecordsListAuthOnEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private AuthRecordsListAuthOnFragment mFragment;

    public AuthRecordsListAuthOnEventProcessor(AuthRecordsListAuthOnFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        AuthRecordsListAuthOnAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        AuthRecordsListAuthListViewData viewData = mFragment.getViewData();
        // Next page is rows held divided by page size, plus one, using integer division: 20 rows
        // at size 10 give page 3, and 25 rows also give page 3.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, page);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The fragment has no finish of its own, so back closes the activity hosting it.
                mFragment.getActivity().finish();
                break;
            default:
                break;
        }
    }
}
