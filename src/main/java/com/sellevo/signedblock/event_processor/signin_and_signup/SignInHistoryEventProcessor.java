/*
 * Event hub for the sign-in history list: pull-to-refresh, paging and row taps all go through the
 * owning activity, its adapter, its view data and its view model. Both refresh and load-more pass
 * the current search text, so paging stays inside the active filter. onClick handles no view ids.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.signin.SignInHistoryActivity;
import com.sellevo.signedblock.activity.signin.SignInHistoryDetailActivity;
import com.sellevo.signedblock.adapter.signin_and_signup.SignInHistoryAdapter;
import com.sellevo.signedblock.bean.result.SignInHistoryResult;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInHistoryViewData;

public class SignInHistoryEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private SignInHistoryActivity mActivity;

    public SignInHistoryEventProcessor(SignInHistoryActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole row object travels as an extra, so SignInHistoryResult has to be a type
        // putExtra accepts.
        SignInHistoryResult bean = (SignInHistoryResult) adapter.getItem(position);
        Intent intent = new Intent(mActivity, SignInHistoryDetailActivity.class);
        intent.putExtra("signInHistoryResultBean", bean);
        mActivity.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        SignInHistoryAdapter adapter = mActivity.getAdapter();
        // The rows are cleared and the empty view hidden before the request, so neither stale rows
        // nor the empty message shows while reloading.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh(mActivity.getSearchtext());
    }

    @Override
    public void onLoadMoreRequested() {
        SignInHistoryViewData viewData = mActivity.getViewData();
        // The next page is 1-based and computed with integer division; for example, 20 rows with
        // pageSize 10 gives page 3. pageSize must not be 0.
        int page = viewData.mDatas.size() / viewData.pageSize + 1;
        mActivity.getViewModel().getList(0, page, mActivity.getSearchtext());
    }
}
