/*
 * Shows a company's go-out clock records as a paged list and exports them. init stores companyId,
 * resets startTime to an empty string and loads page 1; refresh reloads page 1 and then clears the
 * refresh indicator. getList reads the search text and the start and end times from the view data
 * on each call, so changing them and calling refresh reruns the query. generateCsv sends the same
 * company and time range for export. When the server returns a non-empty value, it opens a
 * DumpEmailDialog built from that value, and a successful dialog then opens MainActivity.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutAllUserClockRecordListActivity;
import com.sellevo.signedblock.adapter.attendance.GoOutAllUserClockRecordListAdapter;
import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.GenerateEmployeeListCsvBody;
import com.sellevo.signedblock.body.attendance.GoOutAllUserClockRecordListBody;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.attendance.GoOutAllUserClockRecordListViewData;

import java.util.List;

public class GoOutAllUserClockRecordListViewModel {

    GoOutAllUserClockRecordListActivity mActivity;

    public GoOutAllUserClockRecordListViewModel(GoOutAllUserClockRecordListActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        GoOutAllUserClockRecordListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.companyId = intent.getStringExtra("companyId");
        // startTime is set to an empty string, so the first query and any export send an empty
        // start time until it is changed. endTime and searchtext keep whatever the view data
        // already holds.
        viewData.startTime = "";
        getList(0, 1);
    }

    public void getList(int type, int pageNo) {


        // Only the UI-thread hop runs on the pool; the body is built and encrypted on the UI
        // thread after the destroyed check.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                GoOutAllUserClockRecordListViewData viewData = mActivity.getViewData();
                GoOutAllUserClockRecordListAdapter adapter = mActivity.getAdapter();
                // The first and last constructor arguments are always empty strings here; the
                // filter values are read from the view data at call time.
                GlobalBody body = CustomEncryptUtil.customEncrypt(new GoOutAllUserClockRecordListBody("",
                        viewData.companyId, pageNo, viewData.mPageSize, viewData.startTime, viewData.endTime, viewData.searchtext, ""));
                RxManager.getMethod().goOutClockRecordsList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<GoOutAllUserClockRecordList>>(mActivity) {

                            @Override
                            public void onSuccess(List<GoOutAllUserClockRecordList> goOutAllUserClockRecordLists, String message) {
                                // The empty layout and the received rows are both handed to
                                // AdapterUtils, together with pageNo and the page size from the
                                // view data.
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
                                AdapterUtils.refreshData(adapter, goOutAllUserClockRecordLists, viewData.mPageSize, pageNo);

                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Only a refresh (type 1) clears the refresh indicator, on both
                                // success and failure.
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // A failed page beyond the first, for example pageNo 3, is
                                // reported to the adapter as a load-more failure; a failed page 1
                                // is not.
                                if (pageNo > 1 && isError) {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }

                                }
                            }
                        });
            });
        });
    }

    public void refresh() {
        getList(1, 1);
    }

    /**
     * The export body is built from companyId, startTime and endTime plus the fixed arguments 1
     * and an empty string, not from the search text or paging state.
     */
    public void generateCsv() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GoOutAllUserClockRecordListViewData viewData = mActivity.getViewData();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GenerateEmployeeListCsvBody(viewData.companyId
                    , viewData.startTime, viewData.endTime, 1, ""));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().generateCsv(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Turns on the callback's progress display for the export, which
                                // the list requests do not do.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String message) {
                                // An empty result opens no dialog, so the user sees nothing
                                // further on this path.
                                if (CommonUtils.isEmpty(o)) {
                                    return;
                                }
                                // The result's string form becomes the file path entries. The file
                                // name is built from startTime and endTime joined with fixed text,
                                // so an empty startTime leaves that part of the name blank.
                                new DumpEmailDialog(mActivity,
                                        DataUtil.getFilePathBeanList(o.toString()),
                                        DataUtil.getXlsNameList(viewData.startTime + "年" + viewData.endTime + "月考勤数据汇总"),
                                        new DumpEmailDialog.DumpEmailSuccessListener() {
                                            @Override
                                            public void onSuccess(String title) {
                                                // Once the dialog reports success, the app leaves
                                                // this screen through MainActivity's open helper.
                                                MainActivity.open(mActivity);
                                            }
                                        }).showDialog();
                            }

                            @Override
                            public String onGetFailureMessage(String message) {
                                // A failure message is shown as a toast here and then still passed
                                // to the parent handler, whose return value is kept.
                                Toaster.showShort(message);
                                return super.onGetFailureMessage(message);
                            }
                        });
            });
        });
    }
}
