/*
 * Loads a paged list of contract drafts for DraftListActivity. init copies the intent extras into
 * the activity's view data and requests page 1. getList builds and encrypts the request body on a
 * single worker thread. It then moves back to the UI thread to send the request, and hands the
 * result to the adapter together with the page number and page size. When the call ends, onFinish
 * stops the pull-to-refresh spinner for loadType 1 and reports a failed load-more for pages after
 * the first.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.DraftListActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.body.ContractListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.DraftListViewData;

import java.util.List;

public class DraftListViewModel {
    DraftListActivity mActivity;

    public DraftListViewModel(DraftListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        mActivity.getViewData().mainId = intent.getStringExtra("mainId");
        mActivity.getViewData().title = intent.getStringExtra("title");
        mActivity.getViewData().queryType = intent.getIntExtra("queryType", 0);
        mActivity.getViewData().type = intent.getIntExtra("type", 0);
        // Type 1 drops the main id from the intent, so the request body carries a null mainId.
        if (mActivity.getViewData().type == 1) {
            mActivity.getViewData().mainId = null;
        }
        mActivity.getViewData().status = intent.getIntExtra("status", 0);
        // The request is asynchronous, so the views are first refreshed with the intent values
        // only and the list fills in later.
        getList(1, 1);
        mActivity.refreshAllView();
    }

    /**
     * Always reloads page 1. loadType only decides whether onFinish clears the refreshing state
     * (it does for 1).
     */
    public void refreshData(int loadType) {
        getList(loadType, 1);
    }

    public void getList(int loadType, int pageNo) {
        // The worker reads viewData's fields when it runs, not when getList is called, so later
        // edits to fields such as strSignatory are picked up if they land first.
        DraftListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ContractListBody body = new ContractListBody("", "", viewData.strSignatory, viewData.mainId, "", "",
                    viewData.queryType,
                    viewData.status,
                    viewData.type,
                    pageNo, viewData.mPageSize);
            // Encryption runs on the worker thread so it does not block the UI.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the worker runs; the request is then skipped
                // entirely.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getContractList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ContractListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<ContractListBean> data, String msg) {
                                // This loop only logs each draft's extra JSON and changes nothing.
                                for (ContractListBean contractListBean : data) {
                                    LogUtils.d("\u8349\u7a3fstr json" + contractListBean.getExJson());

                                }
                                AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_clock_record_list);
                                // pageNo and mPageSize are passed so the helper knows which page
                                // this data is and how large a full page is.
                                AdapterUtils.refreshData(mActivity.getAdapter(), data, viewData.mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                if (loadType == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // Only load-more pages (pageNo above 1) report failure to the
                                // adapter; a failed first page just ends the refresh.
                                if (pageNo > 1 && isFailed && mActivity.getAdapter() != null) {
                                    mActivity.getAdapter().loadMoreFail();
                                }
                            }
                        });
            });
        });
    }

}
