/*
 * Reloads the trade record list on pull-to-refresh. The adapter's rows are cleared and the adapter
 * is notified so the list empties at once, any empty view is hidden, and then the view model's
 * refresh asks for fresh data.
 */
package com.sellevo.signedblock.event_processor.agency;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.agency.PermanentPartnentTradeRecordActivity;
import com.sellevo.signedblock.adapter.agency.PermanentPartnentTradeRecordAdapter;

public class PermanentPartnentTradeRecordEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private PermanentPartnentTradeRecordActivity mActivity;

    public PermanentPartnentTradeRecordEventProcessor(PermanentPartnentTradeRecordActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        PermanentPartnentTradeRecordAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // The null check covers an adapter with no empty view set; hiding one that exists keeps
        // the placeholder from showing while the list is briefly empty.
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
