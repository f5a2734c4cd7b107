/*
 * Serves the employees' clock-record screen: a paged record list, two side lookups and an
 * attendance export sent by email. Every request follows one path: a pool thread hands off to the
 * UI thread, the destroyed-activity check runs, and the call goes through RxManager with the
 * activity's schedulers. init starts the admin check, the department lookup and the first page
 * together without waiting, so results arrive in any order. isAdmin and selectUserDepartResults
 * may still be unset when the first page shows. getList is shared by first load (type 0),
 * pull-to-refresh (type 1) and later pages (page numbers above 1). generateCsv reads the date
 * range and department from the view data.
 */
package com.sellevo.signedblock.view_model.attendance;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseEmployeesClockRecordListActivity;
import com.sellevo.signedblock.adapter.attendance.EnterpriseEmployeesClockRecordListAdapter;
import com.sellevo.signedblock.bean.result.attendance.EnterpriseEmployeesClockRecordList;
import com.sellevo.signedblock.bean.result.attendance.SelectUserDepartResult;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.EnterpriseEmployeesClockRecordListBody;
import com.sellevo.signedblock.body.attendance.GenerateEmployeeListCsvBody;
import com.sellevo.signedblock.body.attendance.SelectUserDepartBody;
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
import com.sellevo.signedblock.view_data.attendance.EnterpriseEmployeesClockRecordListViewData;

import java.util.List;

public class EnterpriseEmployeesClockRecordListViewModel {
    /**
     * Owning activity, holding the view data, the adapter and the refresh indicator used by every
     * callback.
     */
    EnterpriseEmployeesClockRecordListActivity mActivity;

    public EnterpriseEmployeesClockRecordListViewModel(EnterpriseEmployeesClockRecordListActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 初始化数据并加载第一页列表
     */
    public void init(String startTime, String endTime) {
        EnterpriseEmployeesClockRecordListViewData viewData = mActivity.getViewData();
        viewData.companyId = mActivity.getIntent().getStringExtra("companyId");
        // The list uses the start time passed in, but generateCsv reads viewData.startTime, which
        // stays empty here until something else sets it.
        viewData.startTime = "";
        getAdmin();
        selectUserGroupDepart();
        // Type 0 with page 1: onFinish neither stops a refresh spinner nor marks load-more failed.
        getList(0, 1, startTime, endTime, viewData.searchtext);
    }

    public void getList(int type, int currentPage, String startTime, String endTime, String searchText) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Here the pool thread only posts to the UI thread; the body is built on the UI
            // thread, after the destroyed check.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                EnterpriseEmployeesClockRecordListViewData viewData = mActivity.getViewData();
                EnterpriseEmployeesClockRecordListAdapter adapter = mActivity.getAdapter();
                // Page size comes from the view data; page numbers start at 1, as first load and
                // refresh both pass 1.
                GlobalBody body = CustomEncryptUtil.customEncrypt(new EnterpriseEmployeesClockRecordListBody(viewData.companyId,
                        viewData.mPageSize, currentPage, startTime, endTime, searchText));
                RxManager.getMethod().searchClockInfoRecordsList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<EnterpriseEmployeesClockRecordList>>(mActivity) {
                            @Override
                            public void onSuccess(List<EnterpriseEmployeesClockRecordList> enterpriseEmployeesClockRecordList, String msg) {
                                // The empty view is set before the data is applied, using a layout
                                // specific to clock records.
                                AdapterUtils.setEmptyView(mActivity, adapter, currentPage, R.layout.empty_clock_record_list);
                                // The new page's list goes to the adapter with the page size and
                                // page number.
                                AdapterUtils.refreshData(adapter, enterpriseEmployeesClockRecordList, viewData.mPageSize, currentPage);
                            }

                            @Override
                            public void onFinish(boolean isOnFailure) {
                                // onFinish runs after both success and failure; isOnFailure tells
                                // them apart.
                                super.onFinish(isOnFailure);
                                // type 1 是下拉刷新
                                if (type == 1) {
                                    // Stops the pull-to-refresh spinner whether or not the refresh
                                    // succeeded.
                                    mActivity.setRefreshing(false);
                                }
                                // Only a failed page after the first marks load-more as failed; a
                                // failed first page leaves the adapter's load-more state alone.
                                if (currentPage > 1 && isOnFailure && adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        });
            });
        });
    }

    /**
     * Pull-to-refresh always reloads from page 1 with type 1, so the spinner is stopped in
     * onFinish.
     */
    public void refresh(String startTime, String endTime, String searchText) {
        getList(1, 1, startTime, endTime, searchText);
    }

    /**
     * 判断当前用户是否为管理员
     */
    public void getAdmin() {
        // View data is captured on the calling thread; the body is encrypted on the pool thread.
        EnterpriseEmployeesClockRecordListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GetStaffListBody(mActivity.getViewData().companyId, 1));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCompanyUserList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> result, String msg) {
                                // The user counts as admin only if the first entry of the returned
                                // list has their user id. isAdmin is only ever set to true here,
                                // never back to false, so a later check cannot clear an earlier
                                // true.
                                if (!CommonUtils.isEmpty(result) && UserManager.getInstance().getUserId().equals(result.get(0).getUserId())) {
                                    viewData.isAdmin = true;
                                }
                            }
                        });
            });
        });
    }

    /**
     * 查询用户所在部门
     */
    public void selectUserGroupDepart() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            EnterpriseEmployeesClockRecordListViewData viewData = mActivity.getViewData();
            // The request pairs the company id with the current user's id.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SelectUserDepartBody(viewData.companyId, UserManager.getInstance().getUserId()));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().selectUserGroupDepart(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SelectUserDepartResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<SelectUserDepartResult> result, String msg) {
                                // Replaces the stored departments with whatever list arrives,
                                // empty included; nothing else reacts to it here.
                                mActivity.getViewData().selectUserDepartResults = result;
                            }
                        });
            });
        });
    }


    /**
     * 生成考勤数据表格
     */
    public void generateCsv() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            EnterpriseEmployeesClockRecordListViewData viewData = mActivity.getViewData();
            // The export covers the view data's start and end times and its selected department
            // id, with a fixed 1 as the fourth field.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GenerateEmployeeListCsvBody(viewData.companyId, viewData.startTime, viewData.endTime, 1, viewData.seldepartId));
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
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object result, String msg) {
                                // An empty result ends the flow without opening the dialog.
                                if (CommonUtils.isEmpty(result)) {
                                    return;
                                }
                                // The result's string form becomes the dialog's file path list.
                                // The file name joins the start and end times with fixed escaped
                                // text.
                                new DumpEmailDialog(mActivity,
                                        DataUtil.getFilePathBeanList(result.toString()),
                                        DataUtil.getXlsNameList(
                                                viewData.startTime + "\u5e74" + viewData.endTime +
                                                        "\u6708\u8003\u52e4\u6570\u636e\u6c47\u603b"),
                                        new DumpEmailDialog.DumpEmailSuccessListener() {
                                            @Override
                                            public void onSuccess(String title) {
                                                // After the email is sent, the user is taken back to
                                                // the main activity.
                                                MainActivity.open(mActivity);
                                            }
                                        }
                                ).showDialog();
                            }

                            @Override
                            public String onGetFailureMessage(String message) {
                                // On failure the server's message is toasted, then the base
                                // class's value is returned unchanged.
                                Toaster.showShort(message);
                                return super.onGetFailureMessage(message);
                            }
                        });
            });
        });
    }

}
