/*
 * Drives a performance ranking list: a month picker that reloads the list for the chosen month,
 * item taps that open a details screen, pull-to-refresh and load-more. The selected month is kept
 * in the view data's mSelectDate and passed to every list request, so refresh and paging stay on
 * the month last picked. An item tap navigates only when the row has a company id and the view
 * data has a class type.
 */
package com.sellevo.signedblock.event_processor.task;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.PerformanceDetailsActivity;
import com.sellevo.signedblock.activity.task.PerformanceRankingActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.task.PerformanceRankingViewData;

public class PerformanceRankingEventProcessor implements
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    private PerformanceRankingActivity mActivity;

    public PerformanceRankingEventProcessor(PerformanceRankingActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_sel_screen_time:
                // The picked date is formatted with the year-month pattern, stored in mSelectDate
                // and shown in tvScreenTime. The reload then reads the trimmed label text back,
                // which holds the same value.
                ViewUtils.showDateYMPickerView(mActivity,
                        (date, v) -> {
                            PerformanceRankingViewData performanceRankingViewData = mActivity.getViewData();
                            performanceRankingViewData.mSelectDate =
                                    DateUtils.format(
                                            StringUtils.getString(R.string.format_date_symbol_ym),
                                            date.getTime());
                            mActivity.tvScreenTime.setText(performanceRankingViewData.mSelectDate);

                            // The second argument here is 0, while pull-to-refresh passes 1.
                            mActivity.getViewModel().refreshData(mActivity.tvScreenTime.getText().toString().trim(), 0);
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_performance_ranking_item:

                // position indexes mDatas directly, so the adapter's rows and mDatas must be in
                // the same order. A row with no company gets a long toast ("no affiliated
                // organisation") and does not open details.
                if (CommonUtils.isEmpty(mActivity.getViewData().mDatas.get(position).getCompanyId())) {
                    Toaster.showLong("暂无所属机构！");
                    return;
                }

                // With no class type, the tap is ignored without any message.
                if(CommonUtils.isEmpty(mActivity.getViewData().mClassType)){

                    return;
                }

                //跳转详情页
                Intent intent = new Intent(mActivity, PerformanceDetailsActivity.class);
                // The details screen receives the class type, the row's company id and the
                // logged-in user's id.
                intent.putExtra("classType", mActivity.getViewData().mClassType);
                intent.putExtra("companyId", mActivity.getViewData().mDatas.get(position).getCompanyId());
                intent.putExtra("userId", UserManager.getInstance().getUserId());
                mActivity.startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        //数据初始化
        mActivity.getAdapter().getData().clear();
        // Clears the rows and hides the empty view before reloading the current month, passing 1
        // instead of the 0 used by paging.
        mActivity.getAdapter().notifyDataSetChanged();
        if (mActivity.getAdapter().getEmptyView() != null) {
            mActivity.getAdapter().getEmptyView().setVisibility(View.INVISIBLE);
        }

        mActivity.getViewModel().refreshData(mActivity.getViewData().mSelectDate,1);
    }

    @Override
    public void onLoadMoreRequested() {

        // Uses integer page arithmetic: 40 rows at page size 20 requests page 3. mPageSize must be
        // non-zero.
        int pageNumber = mActivity.getViewData().mDatas.size() / mActivity.getViewData().mPageSize + 1;

        mActivity.getViewModel().getList(mActivity.getViewData().mSelectDate, 0, pageNumber);

    }


}
