/*
 * Loads one contract's detail for ContractDetailActivity and spreads it over the activity's view
 * data and three list adapters. init reads the contract id and the list bean from the launching
 * intent, then calls getContractDetail, which needs both to build its request. The request body is
 * encrypted into a GlobalBody and sent. On success the signatory, time-flow and copied-people
 * lists and the whole bean are stored, and then the adapters and the view are refreshed.
 */
package com.sellevo.signedblock.view_model.contract;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.contract.ContractDetailActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.ContractDetailBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.contract.ContractDetailViewData;

import java.util.List;

/**
 * 合同详情
 */
public class ContractDetailViewModel {

    /**
     * Every step reads and writes its state through this activity's view data.
     */
    ContractDetailActivity mActivity;

    public ContractDetailViewModel(ContractDetailActivity activity) {
        mActivity = activity;
    }

    public void init() {
        ContractDetailViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.contractId = intent.getStringExtra("contractId");

        // getContractDetail reads this bean's contract user type and company id, so the intent
        // must carry this extra before init runs.
        viewData.mContractListBean = intent.getParcelableExtra("contractListBean");
        LogUtils.d("ContractDetailViewModel mContractListBean" + GsonUtils.toJson(viewData.mContractListBean));
        getContractDetail();
    }

    public void getContractDetail() {
        // The pool task only posts back to the main thread, where the body is built and the
        // request started. The liveness check comes first, so no request starts for an activity
        // that has already been destroyed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                ContractDetailViewData viewData = mActivity.getViewData();
                ContractDetailBody mContractDetailBody = new ContractDetailBody(viewData.contractId, viewData.mContractListBean.getContractUserType(), viewData.mContractListBean.getCompanyId());
                GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(mContractDetailBody);
                RxManager.getMethod().getContractDetailNew(mGlobalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<ContractApprovalListDetailBean>(mActivity) {
                            @Override
                            public void onSuccess(ContractApprovalListDetailBean bean, String msg) {
                                // The view data is filled before the adapters and refreshAllView
                                // run, so the refreshed view reads the new detail.
                                List<ContractApprovalListDetailBean.ContractUserListBean> signatoryList = bean.getContractUserList();
                                mActivity.getViewData().mSignatoryList = signatoryList;
                                mActivity.getViewData().mTimeFlowList = bean.getTimeFlowList();
                                mActivity.getViewData().mPeopleWhoCopiedList = bean.getCcUserList();
                                mActivity.getViewData().detailBean = bean;
                                // Each list goes in as page 1 with Integer.MAX_VALUE as the page
                                // size, so the whole list is treated as a single page.
                                AdapterUtils.refreshData(mActivity.getSignatoryListAdapter(), signatoryList, Integer.MAX_VALUE, 1);
                                AdapterUtils.refreshData(mActivity.getPeopleWhoCopiedListAdapter(), bean.getCcUserList(), Integer.MAX_VALUE, 1);
                                AdapterUtils.refreshData(mActivity.getTimeFlowAdapter(), bean.getTimeFlowList(), Integer.MAX_VALUE, 1);

                                mActivity.refreshAllView();
                            }
                        });
            });

        });

    }
}
