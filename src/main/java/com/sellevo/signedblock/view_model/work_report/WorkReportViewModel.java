/*
 * Loads the paged work report list for one company and a selected date. init stores the company
 * id, sets the selected date to today, shows it and calls setDayWeekMonthCut with its initial
 * value. refreshData reloads from page 1, and viewWorkReportList fetches any page. The request is
 * encrypted on a pool thread from the current view-data filters and sent from the UI thread, and
 * each page is appended to the view data and passed to AdapterUtils.
 */
package com.sellevo.signedblock.view_model.work_report;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.work_report.WorkReportActivity;
import com.sellevo.signedblock.adapter.work_report.WorkReportAdapter;
import com.sellevo.signedblock.bean.work_report.WorkReportBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.work_report.WorkReportBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.view_data.work_report.WorkReportViewData;

import java.util.List;

public class WorkReportViewModel
{
    private String TAG = "WorkReportViewModel";

    WorkReportActivity mActivity;

    public WorkReportViewModel(WorkReportActivity mActivity)
    {
        this.mActivity = mActivity;
    }

    public void init()
    {
        String companyId = mActivity.getIntent().getStringExtra("companyId");
        WorkReportViewData viewData = mActivity.getViewData();
        viewData.mCompanyId = companyId;
        // Today's date is formatted with the R.string.format_date_symbol_ymd pattern, and that
        // same string is later sent as the date filter.
        viewData.mSelectDate =
                DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), System.currentTimeMillis());
        mActivity.tvDateSelection.setText(viewData.mSelectDate);
        mActivity.setDayWeekMonthCut("日");
    }

    /**
     * Lets the view close the screen through this view model.
     */
    public void finish()
    {
        mActivity.finish();
    }

    public void refreshData(int loadingType)
    {
        viewWorkReportList(loadingType, 1);
    }

    public void viewWorkReportList(int loadingType, int pageIndex)
    {
        WorkReportAdapter adapter = mActivity.getAdapter();
        // The filters are read from the view data when the pool task runs, so a change to type,
        // name, query type or date made before the call shapes the next request.
        WorkReportViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
        {
            // This body takes seven arguments with a single selected date, unlike the search
            // screen's nine-argument form with a start and end date.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new WorkReportBody(viewData.mType,
                    viewData.mRealName, viewData.mQueryType, viewData.mCompanyId, pageIndex, viewData.mPageSize,
                    viewData.mSelectDate));
            Utils.runOnUiThread(() ->
            {
                if (mActivity != null && !mActivity.isDestroyed())
                {
                    RxManager.getMethod().workReportsList(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<WorkReportBean>>(mActivity)
                            {
                                @Override
                                public void onSuccess(List<WorkReportBean> data, String message)
                                {
                                    // Results are appended to mData, so page 1 results are added
                                    // to any entries already in the list.
                                    viewData.mData.addAll(data);
                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(),
                                            pageIndex,
                                            R.string.no_data, R.mipmap.task_empty);
                                    AdapterUtils.refreshData(mActivity.getAdapter(), data, viewData.mPageSize,
                                            pageIndex);
                                }

                                @Override
                                public void onFinish(boolean hasError)
                                {
                                    super.onFinish(hasError);
                                    // loadingType 1 stops the refreshing state on both success and
                                    // error; other loading types leave it unchanged.
                                    if (loadingType == 1)
                                    {
                                        mActivity.setRefreshing(false);
                                    }
                                    // A failed request marks load-more as failed only for pages
                                    // after the first, and only when the adapter captured at call
                                    // time is not null.
                                    if (pageIndex > 1)
                                    {
                                        if (hasError)
                                        {
                                            if (adapter != null)
                                            {
                                                adapter.loadMoreFail();
                                            }
                                        }
                                    }
                                }
                            });
                }
            });
        });
    }
}
