/*
 * Handles the approver role list. Back finishes the activity, and tapping a row hands its role to
 * the view model's selectApproverNext. Pull-to-refresh empties the list before asking the view
 * model to reload.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.SelectApproverActivity;
import com.sellevo.signedblock.bean.setting.RoleBean;

public class SelectApproverEventProcessor implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "RoleManagerEventProcessor";
    private SelectApproverActivity mActivity;

    public SelectApproverEventProcessor(SelectApproverActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The role is read before the id check; only a click whose view id is cl_parent_layout is
        // acted on.
        RoleBean item = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.cl_parent_layout:
                mActivity.getViewModel().selectApproverNext(item);
                break;

        }
    }

    @Override
    public void onRefresh() {
        BaseQuickAdapter adapter = mActivity.getAdapter();
        // Clearing and notifying first, then hiding the empty view, keeps both the old rows and
        // the empty placeholder off screen until refresh delivers new data.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }
}
