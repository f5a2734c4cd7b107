/*
 * Loads one unpaged list of orders for the trade-record screen and hands it to the activity's
 * adapter. init stores the intent's "type" extra in view data and fetches the list. refresh
 * fetches it again and stops the pull-to-refresh spinner when done. The request body is built on
 * the single-thread pool and subscribed on the UI thread.
 */
package com.sellevo.signedblock.view_model.agency;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.PermanentPartnentTradeRecordActivity;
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

public class PermanentPartnentTradeRecordViewModel{
    PermanentPartnentTradeRecordActivity mActivity;
    public PermanentPartnentTradeRecordViewModel(PermanentPartnentTradeRecordActivity activity){
        mActivity = activity;
    }

    public void init() {
        // Defaults to 0 when the extra is absent. This is separate from the type parameter of
        // getList.
        mActivity.getViewData().type = mActivity.getIntent().getIntExtra("type", 0);
        getList(0);
    }

    /**
     * The type argument is the call mode: 0 for the first load, 1 for pull-to-refresh. The request
     * arguments stay fixed either way.
     */
    private void getList(final int type) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Building the body on the pool thread keeps that work off the UI thread; only the
            // subscription is posted back.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new MyOrderBody("1.0",7));
            Utils.runOnUiThread(() -> {
                // Checked on the UI thread because the activity may close while the body is being
                // built.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().myOrder(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<MyOrderBean>>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the callback's progress indicator for this load.
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(List<MyOrderBean> list, String message) {
                        // Always passed as page 1, and the same R.layout.empty_no_order layout is
                        // used on every load.
                        AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_no_order);
                        // Page 1 with a page size of Integer.MAX_VALUE, which no response can
                        // reach.
                        AdapterUtils.refreshData(mActivity.getAdapter(), list, Integer.MAX_VALUE, 1);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Only a refresh (type 1) stops the spinner. Because onFinish receives
                        // isError, this also covers failed requests.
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
