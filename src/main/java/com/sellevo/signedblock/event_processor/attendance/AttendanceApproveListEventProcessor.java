/*
 * Handles pull-to-refresh, load-more paging and row taps for the leave approval list fragment.
 * Refresh empties the adapter, hides any empty view and asks the view model to reload. Load-more
 * works out the next page from how many rows the view data already holds. A row tap opens the
 * leave detail activity with that row's fields as intent extras. The back and right-title clicks
 * are matched but do nothing.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.ApprovalLeaveRequestDetailActivity;
import com.sellevo.signedblock.activity.attendance.fragment.AttendanceApproveListFragment;
import com.sellevo.signedblock.adapter.attendance.AttendanceApproveListAdapter;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;
import com.sellevo.signedblock.view_data.attendance.AttendanceApproveListViewData;

public class AttendanceApproveListEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private AttendanceApproveListFragment mFragment;

    public AttendanceApproveListEventProcessor(AttendanceApproveListFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public void onRefresh() {
        AttendanceApproveListAdapter attendanceApproveListAdapter = mFragment.getAdapter();
        // The list is cleared and redrawn before the reload, so old rows are gone while the
        // request runs. The empty view is hidden until the view model's reload fills the list or
        // leaves it empty.
        attendanceApproveListAdapter.getData().clear();
        attendanceApproveListAdapter.notifyDataSetChanged();
        if (attendanceApproveListAdapter.getEmptyView() != null) {
            attendanceApproveListAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                break;
            case R.id.tv_right:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        AttendanceApproveListViewData viewData = mFragment.getViewData();
        //加载更多
        int currentPage = viewData.mDatas.size() / viewData.pageSize;
        currentPage = currentPage + 1;
        mFragment.getViewModel().getList(0, currentPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_attendance_approve_list: {
                // The cast assumes every adapter item is an AttendanceApproveListResult.
                AttendanceApproveListResult mItem = (AttendanceApproveListResult) adapter.getItem(position);
                AttendanceApproveListViewData viewData = mFragment.getViewData();

                Intent intent = new Intent(mFragment.getContext(), ApprovalLeaveRequestDetailActivity.class);
                // The keys are plain string literals, so the receiving activity must read the
                // extras under exactly these names.
                intent.putExtra("leaveId", mItem.getLeaveId());
                intent.putExtra("status", mItem.getStatus());
                intent.putExtra("approvalUserId", mItem.getApprovalUserId());
                intent.putExtra("approvalName", mItem.getApprovalName());
                intent.putExtra("userName", mItem.getUserName());
                intent.putExtra("refuseDetail", mItem.getRefuseDetail());
                // tabPosition comes from the fragment's view data, not from the row, so the detail
                // screen learns which tab the row was opened from.
                intent.putExtra("tabPosition", viewData.tabPosition);
                intent.putExtra("listType", mItem.getListType());
                mFragment.getContext().startActivity(intent);
            }
            break;
        }
    }
}
