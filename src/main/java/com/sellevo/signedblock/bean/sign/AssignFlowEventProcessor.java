/*
 * Routes input on the flow-assignment screen to its view model. Back closes the activity and the
 * confirm button commits. Pull-to-refresh reloads from page 1, reaching the end of the list loads
 * the next page, and tapping a row selects that approval flow.
 */
package com.sellevo.signedblock.bean.sign;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.AssignFlowActivity;
import com.sellevo.signedblock.adapter.sign.AssignFlowAdapter;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.sign.AssignFlowViewData;

public class AssignFlowEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private String TAG = "AssignFlowEventProcessor";

    private AssignFlowActivity mActivity;

    public AssignFlowEventProcessor(AssignFlowActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            mActivity.finish();
        } else if (id == R.id.assign_flow_btn) {//确定
            mActivity.getViewModel().intentCommit(false);
        }
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the empty view hidden before page 1 is requested, so old rows
        // and the empty placeholder do not show while the reload runs.
        AssignFlowAdapter mAdapter = mActivity.getAdapter();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getEmptyView() != null) {
            mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().getList(1, 1);
    }

    @Override
    public void onLoadMoreRequested() {
        AssignFlowViewData mViewData = mActivity.getViewData();
        //下一页
        int position = mViewData.mDatas.size() / mViewData.mPageSize;
        // The loaded page count comes from integer division: 20 items with a page size of 10 give
        // 2, so page 3 is requested, and 25 items also give 2.
        mActivity.getViewModel().getList(0, position + 1);
    }

    // BaseQuickAdapter.OnItemClickListener
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (BaseApplication.DEBUG) {
            Logger.d(TAG, "onItemClick:" + position);
        }
        ApprovalFlowBean item = mActivity.getAdapter().getItem(position);
        // A null item for the tapped position is ignored.
        if (item == null) {
            return;
        }
        mActivity.getViewModel().selectItem(item);
    }
}
