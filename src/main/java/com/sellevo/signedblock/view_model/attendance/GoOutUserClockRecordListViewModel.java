/*
 * Shows a paged list of out-of-office clock records for one company and exports them as
 * spreadsheet files by email. init reads companyId and title from the intent, clears startTime and
 * loads page 1. refresh reloads page 1 and stops the pull-to-refresh indicator when done. getList
 * builds an encrypted query from the view-data filters plus the current user id and feeds the
 * results to the adapter. generateCsv requests an export for the same company and date range and
 * opens an email dialog for the returned files.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutUserClockRecordListActivity;
import com.sellevo.signedblock.adapter.attendance.GoOutUserClockRecordListAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.GenerateEmployeeListCsvBody;
import com.sellevo.signedblock.body.attendance.GoOutAllUserClockRecordListBody;
import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.attendance.GoOutAllUserClockRecordListViewData;

import java.util.List;

public class GoOutUserClockRecordListViewModel {
    /**
     * Owning screen; supplies the view data with the filters, the adapter and the refresh
     * indicator.
     */
    GoOutUserClockRecordListActivity mActivity;

    public GoOutUserClockRecordListViewModel(GoOutUserClockRecordListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        GoOutAllUserClockRecordListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");

        viewData.title = intent.getStringExtra("title");
        viewData.companyId = companyId;
        // Only startTime is cleared on init; clockDate, endTime and searchtext keep whatever the
        // view data already holds.
        viewData.startTime = "";

        mActivity.refreshAllview();
        // refreshType 0 marks the initial load, so onFinish leaves the refresh indicator alone.
        getList(0, 1);
    }

    /**
     * refreshType 1 means a pull-to-refresh. pageNum starts at 1, and values above 1 are load-more
     * pages.
     */
    public void getList(int refreshType, int pageNum) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    GoOutAllUserClockRecordListViewData viewData = mActivity.getViewData();
                    GoOutUserClockRecordListAdapter adapter = mActivity.getAdapter();
                    // The body is built inside the UI-thread block, so the filters are read just
                    // before the request is sent.
                    GoOutAllUserClockRecordListBody goOutAllUserClockRecordListBody = new GoOutAllUserClockRecordListBody(viewData.clockDate, viewData.companyId, pageNum, viewData.mPageSize, viewData.startTime, viewData.endTime, viewData.searchtext, UserManager.getInstance().getUser().getUserId());
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(goOutAllUserClockRecordListBody);
                    RxManager.getMethod().goOutClockRecordsList(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<GoOutAllUserClockRecordList>>(mActivity) {
                                @Override
                                public void onSuccess(List<GoOutAllUserClockRecordList> datas, String msg) {
                                    // Both helpers receive pageNum and the page size, with an
                                    // empty-record layout for the adapter.
                                    AdapterUtils.setEmptyView(mActivity, adapter, pageNum, R.layout.empty_clock_record_list);
                                    AdapterUtils.refreshData(adapter, datas, viewData.mPageSize, pageNum);
                                }

                                @Override
                                public void onFinish(boolean failed) {
                                    super.onFinish(failed);
                                    if (refreshType == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                    if (pageNum > 1 && failed && adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            });
                }
            });
        });
    }

    /**
     * Page 1 with refreshType 1, so the indicator is cleared when the request ends.
     */
    public void refresh() {
        getList(1, 1);
    }


    public void generateCsv() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GoOutAllUserClockRecordListViewData viewData = mActivity.getViewData();
            // Uses the same companyId, startTime and endTime as the list query, plus the fixed
            // arguments 1 and an empty string.
            GenerateEmployeeListCsvBody generateEmployeeListCsvBody = new GenerateEmployeeListCsvBody(viewData.companyId, viewData.startTime, viewData.endTime, 1, "");
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(generateEmployeeListCsvBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().generateCsv(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Shows a progress indicator while the export request is
                                    // running.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object data, String msg) {
                                    // An empty result ends silently, without a dialog or a toast.
                                    if (CommonUtils.isEmpty(data)) {
                                        return;
                                    }
                                    // The response text becomes the list of file paths. The
                                    // spreadsheet name is startTime, then "年", then endTime, then
                                    // the "月考勤数据汇总" suffix.
                                    DumpEmailDialog dialog = new DumpEmailDialog(mActivity,
                                            DataUtil.getFilePathBeanList(data.toString()),
                                            DataUtil.getXlsNameList(viewData.startTime + "年" + viewData.endTime + "月考勤数据汇总"),
                                            new DumpEmailDialog.DumpEmailSuccessListener() {
                                                @Override
                                                public void onSuccess(String message) {
                                                    // After the email is sent, the app returns to the
                                                    // main screen.
                                                    MainActivity.open(mActivity);
                                                }
                                            });
                                    dialog.showDialog();
                                }


                                @Override
                                public String onGetFailureMessage(String errorMsg) {
                                    // Toasts the server's failure text before passing it on to the
                                    // default handling.
                                    Toaster.showShort(errorMsg);
                                    return super.onGetFailureMessage(errorMsg);
                                }
                            });
                }
            });
        });
    }
}
