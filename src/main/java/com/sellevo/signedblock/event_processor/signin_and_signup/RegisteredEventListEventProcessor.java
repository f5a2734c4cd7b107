/*
 * Handles the list of registered events. Refresh clears the adapter and reloads. Load-more asks
 * for the page after the rows already loaded. A click on a child view in a row opens sign-in
 * submission for that row's activity id. The class does not implement View.OnClickListener, so
 * onClick runs only where the activity calls it.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.SignInCommitActivity;
import com.sellevo.signedblock.activity.signin.SignInHistoryActivity;
import com.sellevo.signedblock.activity.signup.RegisteredEventListActivity;
import com.sellevo.signedblock.adapter.signin_and_signup.RegisteredEventListAdapter;
import com.sellevo.signedblock.bean.result.RegisteredEventListResult;
import com.sellevo.signedblock.view_data.signin_and_signup.RegisteredEventListViewData;

public class RegisteredEventListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    private RegisteredEventListActivity mActivity;

    public RegisteredEventListEventProcessor(RegisteredEventListActivity eventListActivity) {
        mActivity = eventListActivity;
    }

    @Override
    public void onRefresh() {
        RegisteredEventListAdapter eventCreateSignatoryAdapter = mActivity.getAdapter();
        // The rows are emptied and the adapter notified before the reload, and the empty view is
        // hidden while the request is pending.
        eventCreateSignatoryAdapter.getData().clear();
        eventCreateSignatoryAdapter.notifyDataSetChanged();
        if(eventCreateSignatoryAdapter.getEmptyView() != null) {
            eventCreateSignatoryAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }


    @Override
    public void onLoadMoreRequested() {
        RegisteredEventListViewData viewData = mActivity.getViewData();
        // Example: 15 rows loaded with mPageSize 15 gives 15 / 15 + 1 = 2, so page 2 is requested.
        int pageIndex = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageIndex);
    }

    /**
     * Back, history and sign in to another activity; other ids do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_more_definite:
                Intent signInActivity = new Intent(mActivity, SignInHistoryActivity.class);
                mActivity.startActivity(signInActivity);
                break;
            case R.id.tv_signed_other_activity:
                Intent intent = new Intent(mActivity, SignInCommitActivity.class);
                mActivity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view in a row leads to the same screen; the activity id becomes a string by
        // concatenation before SignInCommitActivity.open receives it.
        RegisteredEventListResult item = (RegisteredEventListResult) adapter.getItem(position);

        SignInCommitActivity.open(mActivity, item.getActivityId() + "");
    }


}
