/*
 * Loads the paged list of authorized contract files for FileAuthOnOrRevokeAuthFragment2. After a
 * company-id check, it builds and encrypts a FileAuthOnOrRevokeListBody on a single background
 * thread, sends getAuthFileList from the UI thread and passes the results to the fragment's
 * adapter. It sends 0 as the body's fourth argument, where FileAuthOnOrRevokeAuthViewModel sends
 * 1.
 */
package com.sellevo.signedblock.view_model.auth;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.fragment.FileAuthOnOrRevokeAuthFragment2;
import com.sellevo.signedblock.adapter.auth.FileAuthNoCheckAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.FileAuthOnOrRevokeListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.auth.FileAuthOnOrRevokeAuthViewData;

import java.util.List;

public class FileAuthOnOrRevokeAuthViewModel2 {
    FileAuthOnOrRevokeAuthFragment2 mFragment;

    public FileAuthOnOrRevokeAuthViewModel2(FileAuthOnOrRevokeAuthFragment2 fragment) {
        mFragment = fragment;
    }

    /**
     * Always loads page 1. otherId 1 marks a pull-to-refresh whose indicator is stopped when the
     * request ends.
     */
    public void refreshData(int otherId) {
        getList(otherId, 1);
    }

    public void getList(int otherId, int pageNo) {
        FileAuthNoCheckAdapter adapter = mFragment.getAdapter();
        FragmentActivity context = mFragment.getActivity();

        // Source types 2 and 3 need a company id. Without one, the empty layout is shown and no
        // request is sent.
        if (TextUtils.isEmpty(mFragment.getCompanyId()) && (mFragment.getSourceType() == 2 || mFragment.getSourceType() == 3)) {
            AdapterUtils.setEmptyView(context, adapter, pageNo, R.layout.empty_no_contract);
            if (otherId == 1) {
                mFragment.setRefreshing(false);
            }
            return;
        }

        FileAuthOnOrRevokeAuthViewData viewData = mFragment.getViewData();

        // The sign order is read on the calling thread, before the background step.
        int signOrder = mFragment.getSignOrder();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The sign order is sent lowered by one, so a fragment value of 2 goes out as 1.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FileAuthOnOrRevokeListBody(viewData.mPageSize, pageNo, mFragment.getSourceType()
                    , 0, UserManager.getInstance().getUserId(), mFragment.getCompanyId(), signOrder - 1));

            Utils.runOnUiThread(() -> {
                // The captured activity may have been destroyed while the body was being built, so
                // the request is skipped then.
                if (context != null && !context.isDestroyed()) {
                    RxManager.getMethod().getAuthFileList(body)
                            .compose(RxUtil.schedulers(context)).subscribe(new RxCallback<List<ContractListBean>>(context) {
                        @Override
                        public void onSuccess(List<ContractListBean> datas, String msg) {
                            // The empty layout is set before the data, so an empty first page
                            // shows the no-contract placeholder.
                            AdapterUtils.setEmptyView(context, adapter, pageNo, R.layout.empty_no_contract);

                            AdapterUtils.refreshData(adapter, datas, viewData.mPageSize, pageNo);
                        }

                        @Override
                        public void onFinish(boolean isFailure) {
                            super.onFinish(isFailure);

                            if (otherId == 1) {
                                mFragment.setRefreshing(false);
                            }

                            // A failed page above 1 marks the adapter's load-more as failed; page
                            // 1 failures only end the refresh.
                            if (pageNo > 1 && isFailure) {
                                if (adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        }
                    });
                }
            });
        });
    }
}
