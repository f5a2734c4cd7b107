/*
 * Routes taps, pull-to-refresh and load-more for a task-center fragment. Taps on the company name
 * or arrow change the arrow state and open an enterprise picker. Two icons open the
 * historical-task and performance-ranking screens; both show a toast instead until a companyId is
 * chosen. The mine/all filter, refresh and paging work on the fragment's view data and view model
 * in the same way as the historical task list.
 */
package com.sellevo.signedblock.event_processor.task;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.HistoricalTaskActivity;
import com.sellevo.signedblock.activity.task.PerformanceRankingActivity;
import com.sellevo.signedblock.adapter.task.MultitaskingCenterParentAdapter;
import com.sellevo.signedblock.fragment.MultitaskingCenterFragment;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.task.MultitaskingCenterViewData;

public class MultitaskingCenterEventProcessor implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * The owning fragment. Handlers call getActivity() on it for colors and navigation, so they
     * expect it to be attached.
     */
    private MultitaskingCenterFragment mFragment;

    public MultitaskingCenterEventProcessor(MultitaskingCenterFragment mFragment) {
        this.mFragment = mFragment;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_company_name:
            case R.id.img_home_company_arrow:
                // The arrow state is set before updateArrowShow so the redraw picks it up; the
                // picker is shown after that.
                mFragment.getViewData().arrowDownOrUp = 1;
                mFragment.updateArrowShow();
                mFragment.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.iv_task:
                // With no company selected, a short toast is shown and no screen opens.
                if (CommonUtils.isEmpty(mFragment.getViewData().companyId)) {
                    Toaster.showShort(mFragment.getString(R.string.no_enterprise_to_look));
                    return;
                }
                // Passes the selected company as the companyId extra.
                ActivityStartManager.startActivity(mFragment.getActivity(),
                        HistoricalTaskActivity.class,
                        "companyId", mFragment.getViewData().companyId);
                break;
            case R.id.iv_task_other:
                if (CommonUtils.isEmpty(mFragment.getViewData().companyId)) {
                    Toaster.showShort(mFragment.getString(R.string.no_enterprise_to_look));
                    return;
                }
                // Extras are passed as key/value pairs: classType is the fixed string
                // "MultitaskingCenterFragment", followed by the logged-in user id and the selected
                // company id.
                ActivityStartManager.startActivity(mFragment.getActivity(),
                        PerformanceRankingActivity.class,
                        "classType", "MultitaskingCenterFragment",
                        "userId", UserManager.getInstance().getUserId(),
                        "companyId", mFragment.getViewData().companyId);
                break;
            case R.id.tv_look_my_task:
                // The label text acts as the filter state. "Only my tasks" switches to all tasks
                // and clears mUserId; any other label switches back and stores the logged-in
                // user's id.
                if ("只看我的任务".equals(mFragment.tvLookMyTask.getText().toString())) {
                    mFragment.tvLookMyTask.setText("查看全部任务");
                    mFragment.tvLookMyTask.setTextColor(mFragment.getActivity().getColor(R.color.c_0b3082));
                    mFragment.getViewData().mUserId = "";
                } else {
                    mFragment.tvLookMyTask.setText("只看我的任务");
                    mFragment.tvLookMyTask.setTextColor(mFragment.getActivity().getColor(R.color.c_333333));
                    mFragment.getViewData().mUserId = UserManager.getInstance().getUserId();
                }
                // Always restarts at page 1 after the filter changes.
                mFragment.getViewModel().getList(0, 1, mFragment.getViewData().mTaskName);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {

        //数据初始化
        final MultitaskingCenterParentAdapter adapter = mFragment.getAdapter();
        // Rows are cleared and the empty view hidden before the request, so neither old data nor
        // the placeholder shows during the reload.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }

        mFragment.getViewModel().refresh(mFragment.getViewData().mTaskName);
    }

    @Override
    public void onLoadMoreRequested() {
        final MultitaskingCenterViewData viewData = mFragment.getViewData();
        // The next page is rows held divided by pageSize, plus one; for example, 30 rows at size
        // 10 gives page 4. A pageSize of 0 would throw.
        int pageNumber = viewData.mDatas.size() / viewData.pageSize + 1;

        mFragment.getViewModel().getList(0, pageNumber, mFragment.getViewData().mTaskName);
    }
}
