/*
 * Fetches a single, unpaged order list for the member-purchase history screen and shows it in the
 * activity's adapter. init loads it once; refresh loads it again and stops the pull-to-refresh
 * spinner when finished. The body is built on the single-thread pool and then subscribed on the UI
 * thread after a destroyed-activity check.
 */
package com.sellevo.signedblock.view_model.agency;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.UpgradeMemberPurchaseHistoryActivity;
import com.sellevo.signedblock.bean.common.MyOrderBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.MyOrderBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

public class UpgradeMemberPurchaseHistoryViewModel {
    UpgradeMemberPurchaseHistoryActivity mActivity;

    public UpgradeMemberPurchaseHistoryViewModel(UpgradeMemberPurchaseHistoryActivity activity) {
        mActivity = activity;
    }

    public void init() {
        getList(0);
    }

    /**
     * A type of 0 means first load and 1 means refresh. The request arguments are the same in both
     * modes.
     */
    private void getList(final int type) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body is encrypted on the pool thread before the UI thread subscribes with it.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new MyOrderBody("1.0",5));
            Utils.runOnUiThread(() -> {
                // Skips the request if the screen has gone away while the body was being built.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().myOrder(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<MyOrderBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<MyOrderBean> list, String message) {
                        // The empty view is always set as if for page 1, using the
                        // R.layout.empty_no_order layout.
                        AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_no_order);
                        // The whole response is handed over as page 1, with a page size of
                        // Integer.MAX_VALUE.
                        AdapterUtils.refreshData(mActivity.getAdapter(), list, Integer.MAX_VALUE, 1);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Only a refresh stops the spinner, and this runs after both success and
                        // failure.
                        if (type == 1) {
                            mActivity.setRefreshing(false);
                        }
                    }
                });
            });
        });
    }

    public void refresh() {
        getList(1);
    }
}
