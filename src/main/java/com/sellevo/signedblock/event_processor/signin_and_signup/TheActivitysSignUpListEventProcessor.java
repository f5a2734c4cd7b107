/*
 * Event hub for the combined sign-up and sign-in screen. It covers pull-to-refresh and paging of
 * the event list, tab switching, search, and shortcuts to the event-list and visitor-registration
 * screens. Refresh and the search icon read the search box through getSearch, while load-more
 * sends the searchtext stored in the view data. Paging therefore follows whatever that field last
 * held. Tapping any child view of a row opens that event's detail screen by its id.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signup.RegisteredEventListActivity;
import com.sellevo.signedblock.activity.signup.SignUpAndSignInActivity;
import com.sellevo.signedblock.activity.signup.TheActivitysSignUpListDetailActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitorRegistrationActivity;
import com.sellevo.signedblock.adapter.signin_and_signup.TheActivitysSignUpListAdapter;
import com.sellevo.signedblock.bean.result.SignUpListResult;
import com.sellevo.signedblock.view_data.signin_and_signup.TheActivitysSignUpListViewData;

public class TheActivitysSignUpListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private SignUpAndSignInActivity mActivity;

    public TheActivitysSignUpListEventProcessor(SignUpAndSignInActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        TheActivitysSignUpListAdapter adapter = mActivity.getAdapter();
        // The rows are cleared and the empty view hidden before the request, so old results and
        // the empty message stay off screen during the reload.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh(mActivity.getSearch());
    }

    @Override
    public void onLoadMoreRequested() {
        TheActivitysSignUpListViewData viewData = mActivity.getViewData();
        // The page is 1-based from the rows held: 0 rows gives page 1, and 10 rows with mPageSize
        // 10 gives page 2.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, page, viewData.searchtext);
    }

    /**
     * This method belongs to none of the listener interfaces implemented here, so it is reached
     * only through direct calls.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_sign_up_layout:
                // The two tabs swap state. The active underline turns VISIBLE and the other
                // INVISIBLE, keeping its space, while the inactive panel goes GONE.
                mActivity.findViewById(R.id.tab_line_sign_up).setVisibility(View.VISIBLE);
                mActivity.findViewById(R.id.tab_line_sign_in).setVisibility(View.INVISIBLE);
                mActivity.findViewById(R.id.ll_sign_up_layout).setVisibility(View.VISIBLE);
                mActivity.findViewById(R.id.ll_sign_in_layout).setVisibility(View.GONE);
                break;
            case R.id.ll_tab_sign_in_layout:
                mActivity.findViewById(R.id.tab_line_sign_up).setVisibility(View.INVISIBLE);
                mActivity.findViewById(R.id.tab_line_sign_in).setVisibility(View.VISIBLE);
                mActivity.findViewById(R.id.ll_sign_up_layout).setVisibility(View.GONE);
                mActivity.findViewById(R.id.ll_sign_in_layout).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.img_search:
                // Unlike onRefresh, search does not clear the adapter rows or hide the empty view
                // before asking the view model to refresh.
                mActivity.getViewModel().refresh(mActivity.getSearch());
                break;
            case R.id.item_activity_sign_in:
                mActivity.startActivity(new Intent(mActivity, RegisteredEventListActivity.class));
                break;
            case R.id.item_visit_sign_in:
                mActivity.startActivity(new Intent(mActivity, VisitorRegistrationActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SignUpListResult bean = (SignUpListResult) adapter.getItem(position);
        // Every child view id falls to default, so all clickable children of a row open the same
        // detail screen, passing only the event id.
        switch (view.getId()) {
            default:
                Intent intent = new Intent(mActivity, TheActivitysSignUpListDetailActivity.class);
                intent.putExtra("activityId", bean.getId());
                mActivity.startActivity(intent);
                break;
        }
    }
}
