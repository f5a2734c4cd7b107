/*
 * Loads the staff of a company into a list. init stores companyId and title, creates a private
 * one-thread executor, fetches the staff and redraws. getNetworkData encrypts the company id on
 * the shared pool and sends the request from the main thread. A non-empty result passes through
 * the private executor back to the main thread, where it replaces mDatas and refreshes the
 * adapter. The refresh spinner is turned off when the request finishes, whatever the outcome.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.attendance.SelectTheEmployeeListActivity;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.SelectTheEmployeeListViewData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SelectTheEmployeeListViewModel {

    SelectTheEmployeeListActivity mActivity;

    public SelectTheEmployeeListViewModel(SelectTheEmployeeListActivity activity) {
        this.mActivity = activity;
    }

    /**
     * This is created in init and used by the success path of getNetworkData, so init must run
     * before that path is reached.
     */
    ExecutorService mExecutorService;

    public void init() {
        Intent intent = mActivity.getIntent();
        SelectTheEmployeeListViewData viewData = mActivity.getViewData();
        String companyId = intent.getStringExtra("companyId");
        String title = intent.getStringExtra("title");
        viewData.companyId = companyId;
        viewData.title = title;
        // The executor has one core thread, at most one thread, a one-second keep-alive and an
        // unbounded queue. allowCoreThreadTimeOut lets even the core thread exit after one idle
        // second, so no thread stays idle for long.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        mExecutorService = executor;
        getNetworkData();
        mActivity.refreshAllView();
    }

    public void getNetworkData() {
        SelectTheEmployeeListViewData viewData = mActivity.getViewData();
        // companyId is read on the calling thread, and only that string goes into the background
        // task.
        String companyId = viewData.companyId;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GetStaffListBody(companyId, null));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCompanyUserListOld(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<StaffBean> staffBeanList, String message) {
                        // A null or empty response returns early and leaves the list that was
                        // shown before.
                        if (staffBeanList == null || staffBeanList.size() == 0) {
                            return;
                        }
                        // The single thread runs these tasks one at a time in the order they were
                        // given, and each one posts its list update back to the main thread.
                        mExecutorService.execute(() -> {
                            Utils.runOnUiThread(() -> {
                                if (mActivity == null || mActivity.isDestroyed()) {
                                    return;
                                }
                                // The same list object is cleared and refilled rather than
                                // replaced, so anything holding that reference sees the new rows.
                                viewData.mDatas.clear();
                                if (staffBeanList != null && staffBeanList.size() > 0) {
                                    viewData.mDatas.addAll(staffBeanList);
                                }
                                SelectTheEmployeeListActivity activity = mActivity;
                                activity.getAdapter().notifyDataSetChanged();
                            });
                        });
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // This runs on both success and failure, so the refresh spinner never
                        // stays on.
                        mActivity.setRefreshing(false);
                    }
                });
            });
        });
    }


}
