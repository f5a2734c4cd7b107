/*
 * Drives the fragment's paged list of activities. Pull-to-refresh empties the adapter and reloads
 * with the current search text. Load-more asks for the next page, worked out from how many rows
 * are already loaded. Tapping a row opens a screen chosen by the fragment's activityStatus. The
 * fragment owns the adapter, the view data and the view model; this class reads and calls them.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysInfoUpdateActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListDetailActivity;
import com.sellevo.signedblock.activity.signin.fragment.EnterpriseActivitysListFragment;
import com.sellevo.signedblock.adapter.signin_and_signup.EnterpriseActivitysListAdapter;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysListViewData;

public class EnterpriseActivitysListProcessor implements View.OnClickListener , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

    private EnterpriseActivitysListFragment mFragment;

    public EnterpriseActivitysListProcessor(EnterpriseActivitysListFragment fragment) {
        mFragment = fragment;
    }



    @Override
    public void onRefresh() {
        EnterpriseActivitysListAdapter enterpriseActivitysListAdapter = mFragment.getAdapter();
        // Clearing and notifying before the reload removes the old rows at once, and hiding the
        // empty view keeps it from showing while the new request is pending.
        enterpriseActivitysListAdapter.getData().clear();
        enterpriseActivitysListAdapter.notifyDataSetChanged();
        if(enterpriseActivitysListAdapter.getEmptyView() != null){
            enterpriseActivitysListAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        // The search text is read at refresh time, so the reload uses whatever text the fragment
        // holds then.
        mFragment.getViewModel().refresh(mFragment.getSearchtext());
    }

    @Override
    public void onClick(View v) {
        // No cases, so clicks routed here do nothing.
        switch (v.getId()) {
        }
    }


    @Override
    public void onLoadMoreRequested() {
        EnterpriseActivitysListViewData viewData = mFragment.getViewData();
        // Integer division of the loaded count by the page size: 20 rows with pageSize 10 gives 20
        // / 10 + 1 = 3, and 25 rows gives 25 / 10 + 1 = 3 as well.
        int pageNumber = viewData.mDatas.size() / viewData.pageSize  + 1;
        mFragment.getViewModel().getList(0, pageNumber, mFragment.getSearchtext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a click whose view id is item_take_contract_list acts.
        switch (view.getId()) {
            case R.id.item_take_contract_list:
                EnterpriseActivitysListResult item = (EnterpriseActivitysListResult) adapter.getItem(position);

                EnterpriseActivitysListViewData viewData = mFragment.getViewData();

                // Statuses 1 and 3 both open the edit screen with the certificate bean and their
                // own status value, and status 2 opens the detail screen without it. The values
                // cannot overlap, so at most one screen opens, and any other status opens nothing.
                if(viewData.activityStatus == 1) {
                    Intent intent = new Intent(mFragment.getContext(), EnterpriseActivitysInfoUpdateActivity.class);
                    intent.putExtra("enterpriseActivitysListBean", item);
                    intent.putExtra("certificateBean", viewData.mCertificateBean);
                    intent.putExtra("activityStatus", 1);
                    mFragment.startActivity(intent);
                }

                if(viewData.activityStatus == 2) {
                    Intent intent = new Intent(mFragment.getContext(), EnterpriseActivitysListDetailActivity.class);
                    intent.putExtra("enterpriseActivitysListBean", item);
                    intent.putExtra("activityStatus", viewData.activityStatus);
                    mFragment.startActivity(intent);
                } else if(viewData.activityStatus == 3) {
                    Intent intent = new Intent(mFragment.getContext(), EnterpriseActivitysInfoUpdateActivity.class);
                    intent.putExtra("enterpriseActivitysListBean", item);
                    intent.putExtra("certificateBean", viewData.mCertificateBean);
                    intent.putExtra("activityStatus", 3);
                    mFragment.startActivity(intent);
                }
                break;
        }
    }

}
