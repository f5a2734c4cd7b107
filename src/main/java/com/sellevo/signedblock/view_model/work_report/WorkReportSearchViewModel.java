/*
 * Searches a company's work reports by name and date range and feeds the pages into the activity's
 * adapter. init stores the company id from the intent and loads page 1 with empty filters, and
 * refreshData always restarts at page 1. viewWorkReportSearchList fetches any page: it builds the
 * encrypted body on a pool thread and sends it from the UI thread. Results are appended to the
 * view data list and handed to AdapterUtils for paging and the empty view.
 */
package com.sellevo.signedblock.view_model.work_report;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.work_report.WorkReportSearchActivity;
import com.sellevo.signedblock.adapter.work_report.WorkReportSearchAdapter;
import com.sellevo.signedblock.bean.work_report.WorkReportBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.work_report.WorkReportBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.work_report.WorkReportViewData;

import java.util.List;

public class WorkReportSearchViewModel
{
    WorkReportSearchActivity mActivity;

    public WorkReportSearchViewModel(WorkReportSearchActivity mActivity)
    {
        this.mActivity = mActivity;
    }

    public void init()
    {
        String companyId = mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().mCompanyId = companyId;
        // Type 0 is not 1, so onFinish leaves the refreshing state alone for this first load.
        refreshData(0, "", "", "");
    }

    public void refreshData(int loadingType, String startDate, String endDate, String realName)
    {
        viewWorkReportSearchList(loadingType, startDate, endDate, realName, 1);
    }

    public void viewWorkReportSearchList(int searchType, String startDate, String endDate, String realName,
                                         int pageIndex)
    {
        // The adapter is captured now for the load-more failure path, while onSuccess reads it
        // again from the activity.
        WorkReportSearchAdapter adapter = mActivity.getAdapter();
        WorkReportViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
        {
            // Type and query type go out as -1 and the seventh argument as an empty string; only
            // name, company, page, page size and the date range vary between calls.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new WorkReportBody(-1, realName, -1,
                    viewData.mCompanyId, pageIndex, viewData.mPageSize, "", startDate, endDate));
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
                                    // addAll appends rather than replaces, so page 1 results are
                                    // added to whatever the list already holds.
                                    viewData.mData.addAll(data);
                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(),
                                            pageIndex,
                                            R.string.no_task, R.mipmap.task_empty);
                                    AdapterUtils.refreshData(mActivity.getAdapter(), data, viewData.mPageSize,
                                            pageIndex);
                                }

                                @Override
                                public void onFinish(boolean hasError)
                                {
                                    super.onFinish(hasError);
                                    // searchType 1 stops the activity's refreshing state whether
                                    // or not the call failed.
                                    if (searchType == 1)
                                    {
                                        mActivity.setRefreshing(false);
                                    }
                                    // Only pages after the first report a load-more failure to the
                                    // adapter; a failed page 1 does not.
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
