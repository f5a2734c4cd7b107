/*
 * init and refresh load the enterprise certificate list the same way. The request body is built
 * and encrypted on a single background thread, and the request is then sent from the UI thread and
 * its result fills the activity's adapter. Every finish, whether success or failure, stops the
 * refresh indicator.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.body.CertificateBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

/**
 * 企业管理：加载用户已认证的企业列表
 */
public class EnterpriseListViewModel {
    /** 认证信息类型：2 企业 */
    private static final int TYPE_ENTERPRISE = 2;
    EnterpriseListActivity mActivity;

    public EnterpriseListViewModel(EnterpriseListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        getList();
    }

    public void refresh() {
        getList();
    }

    private void getList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption runs off the main thread, and the UI lambda below captures the finished
            // body.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new CertificateBody("1.0", TYPE_ENTERPRISE));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the body was being built, and then
                // the request is skipped.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().certificateInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<CertificateBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<CertificateBean> result, String msg) {
                                AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_common);
                                // Passes Integer.MAX_VALUE as the page size with page 1, since one
                                // response holds every enterprise.
                                AdapterUtils.refreshData(mActivity.getAdapter(), result, Integer.MAX_VALUE, 1);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                mActivity.setRefreshing(false);
                            }
                        });
            });
        });
    }
}
