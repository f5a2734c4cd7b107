/*
 * Fetches a paged list of sub-agencies for SubAgencyActivity. getList builds the body on the
 * single-thread pool using the page size stored in view data, then subscribes on the UI thread.
 * Page 1 also installs an empty view. Each result updates both the adapter and the activity's
 * count display. init loads page 1; the activity is expected to call getList for refresh (type 1)
 * and for later pages.
 */
package com.sellevo.signedblock.view_model.agency;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.SubAgencyActivity;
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

public class SubAgencyViewModel {
    SubAgencyActivity mActivity;

    public SubAgencyViewModel(SubAgencyActivity activity) {
        mActivity = activity;
    }

    public void init() {
        getList(0, 1);
    }

    public void getList(final int type, final int pageNo) {
        // Checked before queuing, because the pool lambda reads mActivity's view data directly.
        if (mActivity == null) {
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The page size from view data is sent with the page number, so the request and the
            // later refreshData call use the same size.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SubAgencyListBody(1, mActivity.getViewData().mPageSize, pageNo));
            Utils.runOnUiThread(() -> {
                // Only destruction is rechecked here, because null was already ruled out before
                // the pool hop.
                if (mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSubAgencyList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<PackAgencyResult>(mActivity) {
                    @Override
                    public void onSuccess(PackAgencyResult result, String message) {
                        // The list is taken before the null check, but a null result returns at
                        // once, leaving the adapter and count as they were.
                        List list = result == null ? null : result.getAgentList();
                        if (result == null) return;
                        // The empty view is set only for the first page; later pages go straight
                        // to refreshData.
                        if (pageNo == 1) {
                            AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), pageNo, R.layout.empty_common_gray);
                        }
                        AdapterUtils.refreshData(mActivity.getAdapter(), list, mActivity.getViewData().mPageSize, pageNo);
                        // The whole result is passed on, so the count display is redrawn on every
                        // successful page.
                        mActivity.refreshCount(result);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        if (type == 1) {
                            // Only a pull-to-refresh (type 1) stops the spinner, whether the
                            // request succeeded or failed.
                            mActivity.setRefreshing(false);
                        }
                        if (pageNo > 1 && isError && mActivity.getAdapter() != null) {
                            // Failures beyond page 1 mark the adapter's load-more as failed. A
                            // page-1 failure does not.
                            mActivity.getAdapter().loadMoreFail();
                        }
                    }
                });
            });
        });
    }
}
