/*
 * Handles the events of the home specific-task list screen: pull-to-refresh, load-more paging, row
 * taps and clicks on the header controls. It keeps no state beyond the activity reference and
 * works through the activity's adapter, view data and view model, so these must exist before any
 * listener fires. Refresh empties the adapter and asks the view model to reload, and load-more
 * derives the next page number from the rows already held. onClick either opens another screen
 * with ids taken from the view data, or changes the sort or filter on this one.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificHistoricalTaskListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificMessageListActivity;
import com.sellevo.signedblock.activity.task.PerformanceRankingActivity;
import com.sellevo.signedblock.adapter.specific_task.HomeSpecificTaskMainListAdapter;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;
import com.sellevo.signedblock.view_data.specific_task.HomeSpecificTaskMainListViewData;

public class HomeSpecificTaskMainListEventProcessor implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * The owning screen, set once in the constructor and used by every handler to reach its
     * adapter, view data and view model.
     */
    private HomeSpecificTaskMainListActivity mActivity;

    public HomeSpecificTaskMainListEventProcessor(HomeSpecificTaskMainListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        HomeSpecificTaskMainListAdapter adapter = mActivity.getAdapter();
        // The old rows are dropped and the adapter notified before the empty view is hidden, so
        // during the reload neither stale rows nor the empty placeholder show until refresh()
        // delivers new data.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        HomeSpecificTaskMainListViewData viewData = mActivity.getViewData();
        // Next page is rows held divided by page size plus one, in integer division: 20 rows at a
        // page size of 10 gives 20 / 10 + 1 = 3. mPageSize must be nonzero or this throws
        // ArithmeticException. Unlike the other lists, this screen pages through loadMore(), not
        // getList().
        int mPage = viewData.mDatas.size() / viewData.mPageSize + 1;// 下一页
        mActivity.getViewModel().loadMore(mPage);
    }

    // 列表item的点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeSpecificTaskBean specificTaskInfoBean = (HomeSpecificTaskBean) adapter.getItem(position);
        // 进入详情页
        mActivity.getViewModel().intentDetailPage(mActivity, mActivity.getViewData().mDatas.get(position));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sort_type:
                // The sort popup is offered only when leaderManage is 1; for any other value the
                // tap does nothing.
                if (mActivity.getViewData().leaderManage == 1) {
                    String[] strings = {"全部任务", "我的任务"};
                    new XPopup.Builder(mActivity)
                            .isDarkTheme(false)
                            .hasShadowBg(true)
                            .borderRadius(50f)
                            .asBottomList("", strings,

                                    (position, text) -> {

                                        // Popup position and sortType run opposite: row 0 (all
                                        // tasks) sets sortType 1 and row 1 (my tasks) sets 0.
                                        // sortType is written before getList(0, 1), which asks for
                                        // page 1 again, and before refreshAllView() redraws the
                                        // screen.
                                        if (position == 0) {
                                            mActivity.getViewData().sortType = 1;
                                            //全部任务
                                            mActivity.getViewModel().getList(0, 1);
                                            mActivity.refreshAllView();
                                        } else {
                                            mActivity.getViewData().sortType = 0;
                                            //我的任务
                                            mActivity.getViewModel().getList(0, 1);

                                            mActivity.refreshAllView();
                                        }

                                    })
                            .show();
                }
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.rl_task_message://消息通知列表
                // The message list gets this screen's current companyId, sortType and
                // leaderManage, so a sort change made here carries over.
                Intent intent1 = new Intent(mActivity, SpecificMessageListActivity.class);
                intent1.putExtra("companyId", mActivity.getViewData().companyId);
                intent1.putExtra("sortType", mActivity.getViewData().sortType);
                intent1.putExtra("leaderManage", mActivity.getViewData().leaderManage);
                mActivity.startActivity(intent1);
                break;
            case R.id.rl_task_instruction://指令申请列表
                // Only companyId is passed; the instruction list receives no sort or role value.
                Intent intent2 = new Intent(mActivity, InstructionApplyForListActivity.class);
                intent2.putExtra("companyId", mActivity.getViewData().companyId);
                mActivity.startActivity(intent2);
                break;
            case R.id.iv_history_task://历史任务
                // Same three values as the message list, so the history list opens with the sort
                // chosen here.
                Intent intent3 = new Intent(mActivity, SpecificHistoricalTaskListActivity.class);
                intent3.putExtra("companyId", mActivity.getViewData().companyId);
                intent3.putExtra("leaderManage", mActivity.getViewData().leaderManage);
                intent3.putExtra("sortType", mActivity.getViewData().sortType);
                mActivity.startActivity(intent3);
                break;
            case R.id.iv_rank_list://组织/部门效能排行榜
                Intent intent4 = new Intent(mActivity, PerformanceRankingActivity.class);
                // classType is a literal string equal to this activity's class name, not derived
                // from the class, so renaming the activity leaves it unchanged.
                intent4.putExtra("classType", "HomeSpecificTaskMainListActivity");
                intent4.putExtra("companyId", mActivity.getViewData().companyId);
                mActivity.startActivity(intent4);
                break;
            case R.id.ll_total_task://全部
                // The four filter rows pass indices 0 to 3 to initFontColor, in the order all,
                // important-urgent, non-important-urgent, unreceived.
                mActivity.initFontColor(0);
                break;
            case R.id.ll_very_exigence://重要紧急
                mActivity.initFontColor(1);
                break;
            case R.id.ll_exigence://非重要紧急
                mActivity.initFontColor(2);
                break;
            case R.id.ll_unreceived://未接收
                mActivity.initFontColor(3);
                break;
            default:
                break;
        }
    }
}
