/*
 * Backs a read-status screen that uses one of two adapters, chosen by the view data's mType: 0
 * means the unviewed adapter, and any other value the viewed one. Refresh clears whichever adapter
 * is active and asks the view model to reload. Tapping a row's mark-read button puts that row's
 * user id into view data, flags the row, and then calls makeRead.
 */
package com.sellevo.signedblock.event_processor.contract;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.UnviewedListActivity;
import com.sellevo.signedblock.adapter.contract.UnviewedListAdapter;
import com.sellevo.signedblock.adapter.file_send_receive.ViewedListAdapter;
import com.sellevo.signedblock.bean.file_send_receive.ReadPeopleListResult;
import com.sellevo.signedblock.bean.result.UnviewedListResult;

import java.util.ArrayList;
import java.util.List;

public class UnviewedListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    private UnviewedListActivity mActivity;

    public UnviewedListEventProcessor(UnviewedListActivity context) {
        mActivity = context;
    }

    @Override
    public void onRefresh() {
        // mType must match the adapter actually on screen, or the wrong list gets cleared.
        if (mActivity.getViewData().mType == 0) {
            UnviewedListAdapter unAdapter = mActivity.getUnAdapter();
            unAdapter.getData().clear();
            unAdapter.notifyDataSetChanged();
            if (unAdapter.getEmptyView() != null) {
                unAdapter.getEmptyView().setVisibility(View.INVISIBLE);
            }
        } else {
            ViewedListAdapter adapter = mActivity.getAdapter();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            if (adapter.getEmptyView() != null) {
                adapter.getEmptyView().setVisibility(View.INVISIBLE);
            }
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_make_read:
                // A fresh one-id list is built each time, so userIds is replaced rather than added
                // to, and each request carries only the tapped row.
                List<String> userIds = new ArrayList<>();
                if (mActivity.getViewData().mType == 0) {
                    UnviewedListResult unAdapter = mActivity.getUnAdapter().getItem(position);
                    userIds.add(unAdapter.getUserId());
                    String[] array = userIds.toArray(new String[userIds.size()]);
                    mActivity.getViewData().userIds = array;
                    // The row is flagged on its item object before the request is sent.
                    unAdapter.setIsClickMakeRead(1);
                } else {
                    ReadPeopleListResult item = mActivity.getAdapter().getItem(position);
                    userIds.add(item.getUserId());
                    String[] array = userIds.toArray(new String[userIds.size()]);
                    mActivity.getViewData().userIds = array;
                    item.setIsClickMakeRead(1);
                }
                // Both branches set userIds before this call, so makeRead always sees the tapped
                // row's id.
                mActivity.getViewModel().makeRead();
                break;
        }
    }

    public void onClick(View v) {
        v.getId();
    }
}
