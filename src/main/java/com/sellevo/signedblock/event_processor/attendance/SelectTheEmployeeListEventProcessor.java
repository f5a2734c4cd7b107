/*
 * Lets the user pick one employee and returns that choice to the caller with result code 30,
 * carrying name, userId and userPic from the tapped StaffBean. Tapping either the row's checkbox
 * or its layout does the same thing. Pull-to-refresh clears the adapter and calls getNetworkData
 * rather than a paged refresh.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListDetailActivity;
import com.sellevo.signedblock.activity.attendance.SelectTheEmployeeListActivity;
import com.sellevo.signedblock.adapter.attendance.SelectTheEmployeeListAdapter;
import com.sellevo.signedblock.bean.setting.StaffBean;

public class SelectTheEmployeeListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {


    private SelectTheEmployeeListActivity mActivity;


    public SelectTheEmployeeListEventProcessor(SelectTheEmployeeListActivity activity) {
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
    public void onRefresh() {
        SelectTheEmployeeListAdapter adapter = mActivity.getAdapter();
        // The rows are cleared and the empty view hidden before the reload, so neither stale rows
        // nor the placeholder show while loading.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().getNetworkData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StaffBean item = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            // Both ids lead to setFinishActivity, so no multi-select state is kept here and one
            // tap ends the screen at once.
            case R.id.item_checkbox:
                setFinishActivity(item);
                break;
            case R.id.ll_layout:
                setFinishActivity(item);
                break;

        }
    }

    /**
     * Builds the result from the item's fields. Calling finish right after setResult means the
     * caller receives code 30 with these extras.
     */
    private void setFinishActivity(StaffBean item) {
        Intent intent = new Intent(mActivity, FillClockApplyListDetailActivity.class);
        intent.putExtra("name", item.realName);
        intent.putExtra("userId", item.userId);
        intent.putExtra("userPic", item.userPic);
        mActivity.setResult(30, intent);
        mActivity.finish();
    }
}
