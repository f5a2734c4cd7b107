/*
 * Handles the functional permission settings screen: pull-to-refresh reloads the list, a row tap
 * passes the item and its position to the view model, and the confirm button submits. All list
 * state lives in the activity's adapter and view model.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.FunctionalAuthorityActivity;
import com.sellevo.signedblock.adapter.FunctionalAuthorityAdapter;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;

public class FunctionalAuthorityEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private FunctionalAuthorityActivity mActivity;
    public FunctionalAuthorityEventProcessor(FunctionalAuthorityActivity activity){
        mActivity = activity;
    }
    @Override
    public void onRefresh() {
        // Old rows are cleared and the empty view hidden before refreshData(1), so neither stale
        // rows nor the empty placeholder show during the reload.
        FunctionalAuthorityAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refreshData(1);

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's adapter rather than the adapter argument.
        FuncPermissByUserIdBean item = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().clickSelected(item,position);
    }

    /**
     * This is not an interface override, so the activity must forward clicks here. Only btn_sure
     * is handled.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_sure:

                mActivity.getViewModel().functionalAuthoritySubmit();
                break;
        }
    }
}
