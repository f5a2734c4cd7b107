/*
 * Handles pull-to-refresh and the back arrow on the upgrade purchase history screen. Refresh
 * clears the adapter's rows and notifies it so the list empties at once, hides any empty view,
 * then asks the view model to load again; the back arrow finishes the activity.
 */
package com.sellevo.signedblock.event_processor.agency;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.UpgradeMemberPurchaseHistoryActivity;
import com.sellevo.signedblock.adapter.agency.UpgradeMemberPurchaseHistoryAdapter;

public class UpgradeMemberPurchaseHistoryEventProcessor implements SwipeRefreshLayout.OnRefreshListener{
    private UpgradeMemberPurchaseHistoryActivity mActivity;

    public UpgradeMemberPurchaseHistoryEventProcessor(UpgradeMemberPurchaseHistoryActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        UpgradeMemberPurchaseHistoryAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    /**
     * Not part of any implemented interface, so it runs only where a view's click is explicitly
     * routed to it.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                mActivity.finish();
                break;
        }
    }
}
