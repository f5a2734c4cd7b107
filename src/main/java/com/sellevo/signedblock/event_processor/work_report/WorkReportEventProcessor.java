/*
 * Routes the work report list screen's clicks, item taps, pull-to-refresh and load-more to the
 * hosting activity and its view model. The view data field arrowDownOrUp records the title
 * dropdown state, 0 for closed and 1 for open. Tapping the title flips it, redraws the arrow and
 * toggles a popup anchored to the title. Both dismissing the popup and choosing an option set it
 * back to 0. Refresh clears the adapter and reloads page 1, and load more asks for the page after
 * those already loaded.
 */
package com.sellevo.signedblock.event_processor.work_report;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomPartShadowPopupView;
import com.sellevo.signedblock.activity.work_report.WorkReportActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportDetailsActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportSearchActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.work_report.WorkReportViewData;

public class WorkReportEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private String TAG = "WorkReportEventProcessor";

    private WorkReportActivity mActivity;

    public WorkReportEventProcessor(WorkReportActivity workReportActivity) {
        mActivity = workReportActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_more:
                mActivity.selectDayWeekMonth();
                break;
            case R.id.iv_more_definite:
                ActivityStartManager.startActivity(mActivity, WorkReportSearchActivity.class, "companyId",mActivity.getViewData().mCompanyId);
                break;
            case R.id.tv_date_selection:
                mActivity.selectDate();
                break;
            case R.id.tv_title:
                // The flag is flipped before showArrow runs, so opening the popup draws the up
                // arrow straight away.
                if (mActivity.getViewData().arrowDownOrUp == 0) {
                    mActivity.getViewData().arrowDownOrUp = 1;
                } else {
                    mActivity.getViewData().arrowDownOrUp = 0;
                }
                showArrow();
                showTopDialog(v);
                break;
            case R.id.tv_day:
                // Each of the three period options hands the activity a single Chinese character
                // for day, week or month.
                mActivity.setDayWeekMonthCut("日");
                break;
            case R.id.tv_week:
                mActivity.setDayWeekMonthCut("周");
                break;
            case R.id.tv_month:
                mActivity.setDayWeekMonthCut("月");
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        mActivity.getAdapter().getData().clear();
        mActivity.getAdapter().notifyDataSetChanged();
        if (mActivity.getAdapter().getEmptyView() != null) {
            mActivity.getAdapter().getEmptyView().setVisibility(View.INVISIBLE);
        }
        // The adapter is cleared and its empty view hidden first, so the list stays blank until
        // page 1 returns.
        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        WorkReportViewData viewData = mActivity.getViewData();
        // The next page is mData's size divided by mPageSize, plus one. For example, 30 reports at
        // 10 per page requests page 4. mPageSize must be non-zero.
        int pageNow = viewData.mData.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().viewWorkReportList(0, pageNow);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes view data mData directly, so mData must stay in the same order as the
        // adapter's rows. The report id is passed under the key reportId.
        ActivityStartManager.startActivity(mActivity, WorkReportDetailsActivity.class, "reportId", mActivity.getViewData().mData.get(position).getId());
    }

    /**
     * The popup is built on the first title tap and reused after that. Its anchor view and its
     * option list from DataUtil are fixed at that first build.
     */
    private CustomPartShadowPopupView popupView;
    private void showTopDialog(View v) {
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(mActivity)
                    .atView(v) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .isClickThrough(true) //点击透传
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // The flag is reset on every dismissal, so the arrow points down again
                            // whenever the popup closes.
                            mActivity.getViewData().arrowDownOrUp = 0;
                            showArrow();
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(mActivity, DataUtil.getTopDialogData(), text -> {
                        // A chosen option is stored as titlePopText. The activity then redraws
                        // through updateArrowShow rather than showArrow.
                        mActivity.getViewData().arrowDownOrUp = 0;
                        mActivity.getViewData().titlePopText = text;
                        mActivity.updateArrowShow();
                    }));
        }
        // toggle opens a closed popup and closes an open one. A second tap on the title therefore
        // dismisses it, and the dismiss callback clears the flag again.
        popupView.toggle();
    }

    /**
     * Redraws only the title arrow; updateArrowShow would also reload the list.
     */
    private void showArrow() {
        ((TextView) mActivity.findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                mActivity.getResources().getDrawable(mActivity.getViewData().arrowDownOrUp == 0 ? R.mipmap.home_arrow_down : R.mipmap.home_arrow_up), null);
    }

}
