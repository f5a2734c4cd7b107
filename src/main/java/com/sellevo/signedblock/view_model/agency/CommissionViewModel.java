/*
 * Loads the commission record list page by page into the activity's adapter. getList builds and
 * encrypts the request body on the single-thread pool, then starts the call on the UI thread
 * unless the activity is destroyed. On success, page 1 also refreshes the summary counts. The
 * empty view and the page data are then set through AdapterUtils. onFinish ends the
 * pull-to-refresh indicator and reports load-more failures.
 */
package com.sellevo.signedblock.view_model.agency;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.CommissionActivity;
import com.sellevo.signedblock.bean.result.agency.PackCommissionResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.CommissionListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

public class CommissionViewModel {
    CommissionActivity mActivity;

    public CommissionViewModel(CommissionActivity activity) {
        mActivity = activity;
    }

    public void init() {
        // The first load uses type 0 and page 1, so there is no refresh indicator to stop
        // afterwards.
        getList(0, 1);
    }

    /*
     * 分佣列表
     * @param type 0默认 1下拉刷新
     * */
    public void getList(int type, final int pageNo) {
        // A null activity stops here before anything is queued; the later check only looks at
        // whether it was destroyed.
        if (mActivity == null) return;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The first argument is always 1; the page size comes from the view data, so
            // AdapterUtils below can compare it against the returned list.
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new CommissionListBody(1, mActivity.getViewData().mPageSize, pageNo));
            Utils.runOnUiThread(() -> {
                if (mActivity.isDestroyed()) return;
                RxManager.getMethod().getCommissionList(body)
                        .compose(RxUtil.<PackCommissionResult>schedulers(mActivity))
                        .subscribe(new RxCallback<PackCommissionResult>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(PackCommissionResult result, String message) {
                                // A null result becomes a null list, which is passed on to
                                // AdapterUtils. On page 1 refreshCount also receives that null
                                // result.
                                List list = result == null ? null : result.getAgentRecordList();
                                if (pageNo == 1) {
                                    mActivity.refreshCount(result);
                                }
                                // The empty view is set up before the data is applied, using the
                                // page number.
                                AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), pageNo, R.layout.empty_common_gray);
                                AdapterUtils.refreshData(mActivity.getAdapter(), list, mActivity.getViewData().mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // type is captured from the call, so only refreshes started with
                                // type 1 turn the spinner off.
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // Only later pages report load-more failure; for example, an error
                                // on page 3 calls loadMoreFail, while an error on page 1 does not.
                                if (pageNo > 1 && isError && mActivity.getAdapter() != null) {
                                    mActivity.getAdapter().loadMoreFail();
                                }
                            }
                        });
            });
        });
    }
}
