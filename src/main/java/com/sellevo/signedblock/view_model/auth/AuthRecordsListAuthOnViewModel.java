/*
 * Loads one tab of a contract's authorization records into the fragment's adapter. init makes the
 * first request and calls refreshAllView right away without waiting for the response. refresh
 * repeats the request with type 1, so onFinish also stops the pull-to-refresh indicator. It
 * differs from the revoke tab's view model only in the last AuthHistoryBody argument, which is 1
 * here.
 */
package com.sellevo.signedblock.view_model.auth;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthOnFragment;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthHistoryBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.auth.AuthRecordsListAuthListViewData;

import java.util.List;

public class AuthRecordsListAuthOnViewModel {
    private AuthRecordsListAuthOnFragment mFragment;

    public AuthRecordsListAuthOnViewModel(AuthRecordsListAuthOnFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {

        getList(0, 1);

        mFragment.refreshAllView();
    }

    public void refresh() {
        getList(1, 1);
    }

    public void getList(int type, int page) {
        AuthRecordsListAuthListViewData data = mFragment.getViewData();
        // The body is built from the fragment's companyId and contractId fields and encrypted on
        // the calling thread.
        GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AuthHistoryBody(0, 2, data.companyId, data.contractId, 1));

        RxManager.getMethod().getAuthHistory(globalBody)
                .compose(RxUtil.schedulers(mFragment.getActivity()))
                .subscribe(new RxCallback<List<AuthHistoryResult>>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(List<AuthHistoryResult> list, String cmd) {
                        AdapterUtils.setEmptyView(mFragment.getActivity(), mFragment.getAdapter(), 1, R.layout.empty_common);
                        AdapterUtils.refreshData(mFragment.getAdapter(), list, Integer.MAX_VALUE, 1);
                    }

                    @Override
                    public void onFinish(boolean hasError) {
                        super.onFinish(hasError);
                        // Only a refresh (type 1) clears the refreshing state, and it does so
                        // whether or not the request failed; the initial load (type 0) leaves that
                        // state alone.
                        if (type == 1) {
                            mFragment.setRefreshing(false);
                        }
                    }
                });
    }
}
