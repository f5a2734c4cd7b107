/*
 * Pull-to-refresh listener for the department phone number list. It empties the adapter, hides its
 * empty placeholder and then asks the view model to reload.
 */
package com.sellevo.signedblock.event_processor.personnel_manage;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.activity.personnel_manage.DepartPhoneNumberListActivity;
import com.sellevo.signedblock.adapter.personnel_manage.DepartPhoneNumberListAdapter;

/**
 * Description: 下拉刷新监听器
 */
public class DepartPhoneNumberListEventProcessor implements SwipeRefreshLayout.OnRefreshListener {

    private DepartPhoneNumberListActivity mActivity;

    public DepartPhoneNumberListEventProcessor(DepartPhoneNumberListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        //清空数据
        DepartPhoneNumberListAdapter advancedAdapter = mActivity.getAdapter();
        // The old rows are cleared before the request so reloaded rows do not join stale ones.
        // notifyDataSetChanged is needed because the list is changed directly.
        advancedAdapter.getData().clear();
        advancedAdapter.notifyDataSetChanged();
        //占位符消失
        if (advancedAdapter.getEmptyView() != null) {
            // The empty placeholder is hidden so it does not show while the cleared list waits for
            // new data.
            advancedAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        //请求数据
        mActivity.getViewModel().refresh();
    }
}
