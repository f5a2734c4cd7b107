/*
 * Loads performance detail rows for an activity and picks the backend call from the class name of
 * the screen that opened it. init copies classType, companyId and userId from the launching intent
 * into the view data, and every later load reads them from there. getList encrypts a body on a
 * shared single-thread pool, then on the UI thread sends it through one of two RxManager calls and
 * passes the rows to the activity's adapter. Both calls use the same success and finish handling.
 */
package com.sellevo.signedblock.view_model.task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.PerformanceDetailsActivity;
import com.sellevo.signedblock.adapter.task.PerformanceDetailsParentAdapter;
import com.sellevo.signedblock.bean.task.PerformanceDetailsBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.PerformanceDetailsBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.task.PerformanceDetailsViewData;

import java.util.List;

public class PerformanceDetailsViewModel {

    PerformanceDetailsActivity mActivity;

    public PerformanceDetailsViewModel(PerformanceDetailsActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        // Any of these extras may be null. classType must be one of the two names matched in
        // getList, or no request is sent.
        String classType = intent.getStringExtra("classType");
        String companyId = intent.getStringExtra("companyId");
        String mUserId = intent.getStringExtra("userId");
        mActivity.getViewData().mClassType = classType;
        mActivity.getViewData().mCompanyId = companyId;
        mActivity.getViewData().mUserId = mUserId;
        // type 0 means no refresh indicator is stopped when the first load ends.
        getList("", 0, 1);
    }

    /**
     * type 1 marks a pull-to-refresh, so onFinish stops the indicator; any other value leaves the
     * indicator alone.
     */
    public void refreshData(int type) {
        getList("", type, 1);
    }

    public void refreshDate(String taskName, int type) {
        getList(taskName, type, 1);
    }

    /**
     * The body carries the company id, task name and user id but no page number or size, so pageNo
     * only controls how the adapter merges the rows and whether a failure counts as a load-more
     * failure.
     */
    public void getList(String taskName, int type, int pageNo) {
        PerformanceDetailsParentAdapter adapter = mActivity.getAdapter();
        PerformanceDetailsViewData data = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The company and user ids come from the view data that init filled in, so init must
            // run before any refresh.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PerformanceDetailsBody(data.mCompanyId, taskName, data.mUserId));
            Utils.runOnUiThread(() -> {
                // Skips the request if the activity was destroyed while the body was being
                // encrypted.
                if (mActivity.isDestroyed()) {
                    return;
                }

                // A switch on a null String throws NullPointerException, so mClassType must be
                // set. A value that matches neither case sends nothing, and onFinish does not run.
                switch (mActivity.getViewData().mClassType) {
                    case "HomeSpecificTaskMainListActivity":
                        RxManager.getMethod().getSpecificTaskPerformanceRankingDetail(globalBody).compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<PerformanceDetailsBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<PerformanceDetailsBean> body, String msg) {
                                        AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(), pageNo, R.string.no_data, R.mipmap.empty_list);
                                        AdapterUtils.refreshData(adapter, body, data.mPageSize, pageNo);
                                    }

                                    @Override
                                    public void onFinish(boolean exception) {
                                        super.onFinish(exception);
                                        // Only type 1 stops the refresh indicator.
                                        if (type == 1) {
                                            mActivity.setRefreshing(false);
                                        }
                                        // A failed page above 1 puts the adapter into its
                                        // load-more failure state; a failed page 1 does not.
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
                        // Same handling as the branch above, but sent to the per-user performance
                        // detail call.
                        RxManager.getMethod().userPerformanceDetail(globalBody).compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<PerformanceDetailsBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<PerformanceDetailsBean> body, String msg) {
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
