/*
 * Requests pages of sub-agencies for SubAgencyActivityNew and applies each page to its adapter and
 * count display. The body, including view data's page size and the requested page, is built on the
 * single-thread pool, then subscribed on the UI thread if the activity still exists. Page 1 also
 * sets a gray empty view. After each request, onFinish stops pull-to-refresh for type 1 and
 * reports load-more failure for later pages.
 */
package com.sellevo.signedblock.view_model.agency;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.SubAgencyActivityNew;
import com.sellevo.signedblock.bean.result.agency.PackAgencyResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.SubAgencyListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

public class SubAgencyViewModelNew {
    SubAgencyActivityNew mActivity;

    public SubAgencyViewModelNew(SubAgencyActivityNew activity) {
        mActivity = activity;
    }

    public void init() {
        getList(0, 1);
    }

    public void getList(final int type, final int pageNo) {
        // Returns before queuing, since the pool task dereferences mActivity when it builds the
        // body.
        if (mActivity == null) {
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The same mPageSize is later passed to refreshData, so the request and the adapter
            // agree on the page size.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SubAgencyListBody(1, mActivity.getViewData().mPageSize, pageNo));
            Utils.runOnUiThread(() -> {
                // Null is already excluded, so only a destroyed activity is caught here.
                if (mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSubAgencyList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<PackAgencyResult>(mActivity) {
                    @Override
                    public void onSuccess(PackAgencyResult result, String message) {
                        List list = result == null ? null : result.getAgentList();
                        // A null response ends the callback before anything is changed; onFinish
                        // still runs.
                        if (result == null) return;
                        // For example, getList(0, 1) sets the empty view, while getList(0, 2) only
                        // passes its page to refreshData.
                        if (pageNo == 1) {
                            AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), pageNo, R.layout.empty_common_gray);
                        }
                        AdapterUtils.refreshData(mActivity.getAdapter(), list, mActivity.getViewData().mPageSize, pageNo);
                        // The count display is updated from the full result after every successful
                        // page.
                        mActivity.refreshCount(result);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        if (type == 1) {
                            // Mode 1 means pull-to-refresh, so its spinner is cleared here on
                            // success or error.
                            mActivity.setRefreshing(false);
                        }
                        if (pageNo > 1 && isError && mActivity.getAdapter() != null) {
                            // A failed page 2 or later tells the adapter its load-more failed.
                            mActivity.getAdapter().loadMoreFail();
                        }
                    }
                });
            });
        });
    }
}
