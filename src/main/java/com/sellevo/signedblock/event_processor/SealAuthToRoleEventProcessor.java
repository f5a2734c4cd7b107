/*
 * Drives the staff list for authorizing a seal to a role. Refresh clears the adapter and reloads
 * page 1, and load-more works out the next page from how many items are held. An item tap passes
 * the staff bean and its position to the view model, and the btn_sure click calls
 * cancleAuthOrSureAuth.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.SealAuthToRoleAdapter;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.mine.seal.SealAuthToRoleActivity;
import com.sellevo.signedblock.view_data.SealAuthToRoleViewData;

public class SealAuthToRoleEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private SealAuthToRoleActivity mActivity;

    public SealAuthToRoleEventProcessor(SealAuthToRoleActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        SealAuthToRoleAdapter adapter = mActivity.getAdapter();
        // The old rows are cleared and the empty view hidden before the reload, so neither stale
        // items nor the empty placeholder show while page 1 loads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            StaffBean bean= mActivity.getAdapter().getItem(position);
            mActivity.getViewModel().clickSelected(bean,position);
    }

    @Override
    public void onLoadMoreRequested() {
        SealAuthToRoleViewData viewData = mActivity.getViewData();
        // Integer division means a partly filled last page is asked for again. With mPageSize 10,
        // 20 items gives page 3 and 25 items also gives page 3. mPageSize must not be 0.
        int currentPage = (viewData.mDatas.size() / viewData.mPageSize) + 1;
        mActivity.getViewModel().getList(0, currentPage);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:  //确定授权和取消接口
                mActivity.getViewModel().cancleAuthOrSureAuth();
                break;
        }
    }
}
