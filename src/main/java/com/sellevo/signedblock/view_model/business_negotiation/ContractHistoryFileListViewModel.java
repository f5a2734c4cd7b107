/*
 * Loads the history file list for a group id taken from the intent and shows it in the activity's
 * adapter. init stores the company and group ids and loads with getType 0. refresh reloads with
 * getType 1 so that onFinish stops the pull-to-refresh indicator. Both ask for page 1.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.ContractHistoryFileListActivity;
import com.sellevo.signedblock.adapter.business_negotiation.ContractHistoryFileListAdapter;
import com.sellevo.signedblock.bean.result.ContractHistoryFileList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.ContractHistoryFileListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.business_negotiation.ContractHistoryFileListViewData;

import java.util.List;

public class ContractHistoryFileListViewModel {
    ContractHistoryFileListActivity mActivity;

    public ContractHistoryFileListViewModel(ContractHistoryFileListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        ContractHistoryFileListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        String groupId = intent.getStringExtra("groupId");
        viewData.companyId = companyId;
        viewData.groupId = groupId;
        // getType 0 marks the first load, which has no refresh indicator to stop.
        getList(0, 1);
    }

    public void getList(int getType, int pageNo) {
        // The pool task posts straight back to the UI thread, where the body is built and the
        // request is subscribed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            ContractHistoryFileListViewData viewData = mActivity.getViewData();
            ContractHistoryFileListAdapter adapter = mActivity.getAdapter();
            // The request carries only the group id and no paging fields.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ContractHistoryFileListBody(viewData.groupId));
            RxManager.getMethod().getContractHistoryFileList(body).compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<List<ContractHistoryFileList>>(mActivity) {

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(List<ContractHistoryFileList> result, String message) {
                            AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
                            // The request has no paging, so the whole list is handed over as one
                            // page, with Integer.MAX_VALUE as the page size.
                            AdapterUtils.refreshData(adapter, result, Integer.MAX_VALUE, pageNo);
                        }

                        @Override
                        public void onFinish(boolean isError) {
                            super.onFinish(isError);
                            // Only a refresh (getType 1) stops the refresh indicator, and it does
                            // so whether or not the load failed.
                            if (getType == 1) {
                                mActivity.setRefreshing(false);
                            }

                        }
                    });
        }));
    }

    public void refresh() {
        getList(1, 1);
    }


}
