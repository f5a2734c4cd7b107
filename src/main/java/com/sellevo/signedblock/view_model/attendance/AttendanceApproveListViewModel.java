/*
 * Loads one tab of a paged list of leave requests into a fragment's adapter. Both init and refresh
 * ask for page 1, and callers use getList directly for later pages. The request body is encrypted
 * on the shared single-thread pool. Control then moves back to the UI thread, which sends the
 * request through RxManager. The outcome goes through AdapterUtils into the fragment's adapter.
 * The type flag only decides whether the refresh spinner is stopped when the call ends.
 */
package com.sellevo.signedblock.view_model.attendance;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.fragment.AttendanceApproveListFragment;
import com.sellevo.signedblock.adapter.attendance.AttendanceApproveListAdapter;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.AttendanceApproveListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.AttendanceApproveListViewData;

import java.util.List;

/**
 * 请假审批列表的一页：按页签（tabPosition 作为 listType）分页加载请假申请。
 */
public class AttendanceApproveListViewModel {
    /**
     * Supplies the activity, view data, adapter and refresh spinner for every request.
     */
    private final AttendanceApproveListFragment mFragment;

    public AttendanceApproveListViewModel(AttendanceApproveListFragment fragment) {
        mFragment = fragment;
    }

    /**
     * 首次加载第 1 页
     */
    public void init() {
        // Type 0 means no pull-to-refresh spinner is running, so onFinish leaves it alone.
        getList(0, 1);
    }

    /**
     * 下拉刷新：重新加载第 1 页，结束后收起刷新圈
     */
    public void refresh() {
        getList(1, 1);
    }

    /**
     * @param type   1 表示下拉刷新，其它为首次加载或加载更多
     * @param pageNo 从 1 开始的页码
     */
    public void getList(int type, int pageNo) {
        // A fragment that is not attached to an activity has nowhere to show results, so the call
        // is dropped before any work starts.
        if (mFragment.getActivity() == null) {
            return;
        }
        // The view data and user id are read on the UI thread before the work moves to the pool
        // thread.
        AttendanceApproveListViewData viewData = mFragment.getViewData();
        String userId = UserManager.getInstance().getUserId();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The fragment's tabPosition is sent as the list category, so each tab's fragment
            // requests only its own kind of records.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AttendanceApproveListBody(viewData.pageSize, pageNo,
                    userId, viewData.companyId, viewData.tabPosition));
            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the body is being encrypted, so it is
                // checked again before the request is sent.
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                // The adapter is read once here, and both callbacks use this reference, so a null
                // adapter skips the data update.
                AttendanceApproveListAdapter adapter = mFragment.getAdapter();
                RxManager.getMethod().getAskOffList(globalBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<AttendanceApproveListResult>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<AttendanceApproveListResult> data, String msg) {
                                if (adapter == null) {
                                    return;
                                }
                                // pageNo is passed to both helpers, so the empty view and the data
                                // merge are decided per page. pageSize is the same value that was
                                // sent in the request.
                                AdapterUtils.setEmptyView(mFragment.getActivity(), adapter, pageNo, R.layout.empty_clock_record_list);
                                AdapterUtils.refreshData(adapter, data, viewData.pageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isFail) {
                                super.onFinish(isFail);
                                // Only a pull-to-refresh call (type 1) has a spinner showing, so
                                // only that call stops it. This runs on success and on failure.
                                if (type == 1) {
                                    mFragment.setRefreshing(false);
                                }
                                // Only a failed load of a later page marks load-more as failed.
                                // For example, a failed request for page 3 calls loadMoreFail,
                                // while a failed first load or refresh does not.
                                if (pageNo > 1 && isFail && adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        });
            });
        });
    }
}
