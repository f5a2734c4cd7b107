/*
 * Loads a paged performance ranking list for an activity and picks the backend call from the class
 * name of the screen that opened it. init copies classType and companyId from the launching intent
 * into the view data and then loads page 1. Each load encrypts a body with the company, task name,
 * page number and page size on a shared single-thread pool. It then sends the body on the UI
 * thread through one of two RxManager calls and passes the rows to the activity's adapter.
 */
package com.sellevo.signedblock.view_model.task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.PerformanceRankingActivity;
import com.sellevo.signedblock.adapter.task.PerformanceRankingParentAdapter;
import com.sellevo.signedblock.bean.task.PerformanceRankingBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.PerformanceRankingBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.task.PerformanceRankingViewData;

import java.util.List;

public class PerformanceRankingViewModel {

    PerformanceRankingActivity mActivity;

    public PerformanceRankingViewModel(PerformanceRankingActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String classType = intent.getStringExtra("classType");
        String companyId = intent.getStringExtra("companyId");
        intent.getStringExtra("mUserId");
        // The rest of the class reads only these two view-data values. A null classType makes the
        // switch in getList throw NullPointerException.
        mActivity.getViewData().mClassType = classType;
        mActivity.getViewData().mCompanyId = companyId;
        // type 0 means the first load stops no refresh indicator.
        getList("", 0, 1);
    }

    /**
     * The second argument is passed on as type, so only a value of 1 stops the refresh indicator;
     * the request always asks for page 1.
     */
    public void refreshData(String taskName, int pageIndex) {
        getList(taskName, pageIndex, 1);
    }

    /**
     * Unlike the details request, the body carries pageNo and mPageSize, so pageNo selects the
     * server page as well as how the adapter merges rows.
     */
    public void getList(String taskName, int type, int pageNo) {
        PerformanceRankingParentAdapter adapter = mActivity.getAdapter();
        PerformanceRankingViewData data = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption runs off the UI thread, and the company id and page size are read from
            // the view data at this moment.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PerformanceRankingBody(data.mCompanyId, taskName, pageNo, data.mPageSize));
            Utils.runOnUiThread(() -> {
                // Skips the request if the activity was destroyed while the body was being built.
                if (mActivity.isDestroyed()) {
                    return;
                }
                // Only these two class names send a request; any other value sends nothing, so no
                // callback runs.
                switch (mActivity.getViewData().mClassType) {
                    case "HomeSpecificTaskMainListActivity":
                        RxManager.getMethod().getSpecificTaskPerformanceRankingList(globalBody).compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<PerformanceRankingBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<PerformanceRankingBean> body, String msg) {
                                        AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(), pageNo, R.string.no_data, R.mipmap.empty_list);
                                        AdapterUtils.refreshData(adapter, body, data.mPageSize, pageNo);
                                    }

                                    @Override
                                    public void onFinish(boolean exception) {
                                        super.onFinish(exception);
                                        // Only type 1 loads stop the refresh indicator.
                                        if (type == 1) {
                                            mActivity.setRefreshing(false);
                                        }
                                        // A failed page above 1 puts the adapter into its
                                        // load-more failure state; page 1 failures are not
                                        // reported to it here.
                                        if (pageNo > 1) {
                                            if (exception) {
                                                if (adapter != null) {
                                                    adapter.loadMoreFail();
                                                }
                                            }
                                        }
                                    }
                                });
                        break;
                    case "MultitaskingCenterFragment":
                        // Same handling as the branch above, but sent to the performanceSort call.
                        RxManager.getMethod().performanceSort(globalBody).compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<PerformanceRankingBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<PerformanceRankingBean> body, String msg) {
                                        AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(), pageNo, R.string.no_data, R.mipmap.empty_list);
                                        AdapterUtils.refreshData(adapter, body, data.mPageSize, pageNo);
                                    }

                                    @Override
                                    public void onFinish(boolean exception) {
                                        super.onFinish(exception);
                                        if (type == 1) {
                                            mActivity.setRefreshing(false);
                                        }
                                        if (pageNo > 1) {
                                            if (exception) {
                                                if (adapter != null) {
                                                    adapter.loadMoreFail();
                                                }
                                            }
                                        }
                                    }
                                });
                        break;
                }

            });

        });
    }
}
