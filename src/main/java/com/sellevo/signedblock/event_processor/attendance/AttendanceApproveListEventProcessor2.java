/*
 * Does the same refresh, paging and row-tap handling as the leave approval list, but for the
 * second approval list fragment. Refresh clears the adapter, hides the empty view and reloads
 * through the view model. Load-more derives the next page number from the loaded row count. A row
 * tap opens the fill-clock detail activity instead of the leave detail.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.FillClockDetailActivity;
import com.sellevo.signedblock.activity.attendance.fragment.AttendanceApproveListFragment2;
import com.sellevo.signedblock.adapter.attendance.AttendanceApproveListAdapter2;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.attendance.AttendanceApproveListViewData;

public class AttendanceApproveListEventProcessor2 implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private AttendanceApproveListFragment2 mFragment;

    public AttendanceApproveListEventProcessor2(AttendanceApproveListFragment2 mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public void onRefresh() {
        AttendanceApproveListAdapter2 attendanceApproveListAdapter = mFragment.getAdapter();
        // The old rows are cleared and redrawn before the view model reloads. The empty view stays
        // hidden until the new result decides whether the list is empty.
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
                AttendanceApproveListResult mItem = (AttendanceApproveListResult) adapter.getItem(position);
                AttendanceApproveListViewData viewData = mFragment.getViewData();

                // The extras go in as alternating key and value arguments. They differ from the
                // leave list: the row id goes under "id", userName comes from getName and
                // approvalName from getApplyName, alongside listType, status and the fragment's
                // tabPosition.
                ActivityStartManager.startActivity(mFragment.getContext(), FillClockDetailActivity.class,
                        "id", mItem.getId(),
                        "userName", mItem.getName(),
                        "approvalName", mItem.getApplyName(),
                        "listType", mItem.getListType(),
                        "status", mItem.getStatus(),
                        "tabPosition", viewData.tabPosition);
            }
            break;
        }
    }
}
