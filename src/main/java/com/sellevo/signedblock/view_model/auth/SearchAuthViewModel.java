/*
 * Drives a contract search-and-select screen that leads on to an authorization screen. init copies
 * the type, company id and disabled user id from the intent into the view data. search encrypts
 * the request on the single-thread pool, then subscribes on the UI thread and pushes each page
 * into the activity's adapter. Selection lives in the isSelected flag of each ContractListBean in
 * viewData.mDatas, which the click and check-all handlers flip. clickAuth picks a target screen by
 * type, but only after the selected ids are stored in YqlMemoryUtils for that screen to read.
 */
package com.sellevo.signedblock.view_model.auth;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthOtherActivity;
import com.sellevo.signedblock.activity.auth.AuthRoleActivity;
import com.sellevo.signedblock.activity.auth.AuthStaffActivity;
import com.sellevo.signedblock.activity.auth.SearchAuthActivity;
import com.sellevo.signedblock.adapter.contract.ContractAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SearchBody;
import com.sellevo.signedblock.dialog.AuthModeDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.auth.SearchAuthViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAuthViewModel {
    SearchAuthActivity mActivity;

    public SearchAuthViewModel(SearchAuthActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        SearchAuthViewData viewData = mActivity.getViewData();
        // A missing extra leaves type at 0, and clickAuth only acts on 1 or 2, so the auth button
        // then does nothing.
        viewData.type = intent.getIntExtra("type", 0);
        viewData.companyId = intent.getStringExtra("companyId");
        viewData.mDisableUserId = intent.getStringExtra("disableUserId");
    }

    public void search(String message, int pageNo) {
        // The wait dialog is shown before the background work starts and is dismissed in the
        // callback's onFinish.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.are_the_search));
        dialog.showDialog();
        SearchAuthViewData viewData = mActivity.getViewData();
        ContractAdapter adapter = mActivity.getAdapter();
        // Building and encrypting the body happens off the UI thread; the network subscription is
        // then set up back on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SearchBody searchBody = new SearchBody("1.0", message, viewData.pageSize, pageNo, viewData.type, viewData.companyId);
            // Every search from this screen uses contract sign type 5.
            searchBody.setContractSignType(5);
            GlobalBody body = CustomEncryptUtil.customEncrypt(searchBody);
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the body was being encrypted, and in
                // that case no request is made.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().searchContractList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<ContractListBean>>(mActivity) {
                        @Override
                        public void onSuccess(List<ContractListBean> result, String message) {
                            // pageNo and viewData.pageSize go to AdapterUtils, which uses them to
                            // place the result in the adapter. notifySelectChange then lets the
                            // activity update its selection display for the new rows.
                            AdapterUtils.setContractEmptyView(mActivity, adapter, pageNo, R.string.no_contract_file);
                            AdapterUtils.refreshData(adapter, result, viewData.pageSize, pageNo);
                            mActivity.notifySelectChange();
                        }

                        @Override
                        public void onFinish(boolean isError) {
                            super.onFinish(isError);
                            dialog.dismiss();
                            // Only a failed later page (pageNo 2 or more) marks load-more as
                            // failed; a failed first page leaves the adapter alone.
                            if (pageNo > 1 && isError) {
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

    public void clickContract(ContractListBean contractListBean, int position) {
        // Flips the tapped item's flag in place, redraws that row and reports the change to the
        // activity.
        contractListBean.isSelected = !contractListBean.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);
        mActivity.getAdapter().notifyItemChanged(position);
        mActivity.notifySelectChange();
    }

    public void clickAuth() {
        SearchAuthViewData viewData = mActivity.getViewData();
        // Type 1 goes straight to the "other" screen. Type 2 asks for a mode first: 1 opens the
        // role screen, 2 the staff screen and 3 the other screen, and any other mode does nothing.
        if (viewData.type == 1) {
            skipAuthOther();
        } else if (viewData.type == 2) {
            new AuthModeDialog(mActivity, mode -> {
                switch (mode) {
                    case 1:
                        skipAuthRole();
                        break;
                    case 2:
                        skipAuthStaff();
                        break;
                    case 3:
                        skipAuthOther();
                        break;
                }
            }).showDialog();

        }
    }

    private void skipAuthStaff() {
        // A true result means nothing was selected and a toast was shown, so no screen opens. On
        // false, the selected ids are already stored for the next screen.
        if (setSelectedContractList()) {
            return;
        }
        SearchAuthViewData viewData = mActivity.getViewData();
        AuthStaffActivity.open(mActivity, viewData.type, viewData.companyId, viewData.mDisableUserId);
    }

    private void skipAuthRole() {
        if (setSelectedContractList()) {
            return;
        }
        SearchAuthViewData viewData = mActivity.getViewData();
        // Unlike the staff and other screens, the role screen gets no disabled user id.
        AuthRoleActivity.open(mActivity, viewData.type, viewData.companyId);
    }

    private void skipAuthOther() {
        if (setSelectedContractList()) {
            return;
        }
        SearchAuthViewData viewData = mActivity.getViewData();
        AuthOtherActivity.open(mActivity, viewData.type, viewData.companyId, viewData.mDisableUserId);
    }

    /**
     * @return true 有错误
     */
    private boolean setSelectedContractList() {
        SearchAuthViewData viewData = mActivity.getViewData();
        // Collects the contract ids of the selected items in list order. For example, items A
        // (selected), B and C (selected) give [idA, idC].
        List<String> contractIdList = new ArrayList<>();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            ContractListBean listBean = viewData.mDatas.get(i);
            if (listBean.isSelected) {
                contractIdList.add(listBean.getContractId());
            }
        }
        if (contractIdList.size() == 0) {
            Toaster.showShort(R.string.please_select_contract);
            return true;
        }
        // The ids go into the shared temp list before the caller opens the next screen, so that
        // screen can read them on start.
        YqlMemoryUtils.getInstance().setTempList(contractIdList);
        return false;
    }

    public void clickCheckAll() {
        // Every item is set to the opposite of the activity's check-all state. When all are
        // checked, all are cleared; otherwise, including when only some are selected, all become
        // selected.
        boolean isCheckAll = mActivity.isCheckAll();
        SearchAuthViewData viewData = mActivity.getViewData();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            mActivity.getViewData().mDatas.get(i).isSelected = !isCheckAll;
        }
        // A full refresh is used because any row may have changed.
        mActivity.getAdapter().notifyDataSetChanged();
        mActivity.notifySelectChange();
    }
}
