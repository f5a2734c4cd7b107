/*
 * Shows one contract approval in detail: its approval progress and the contract's signatories,
 * timeline and copied users. init reads the title and the contract and approval ids from the
 * intent, then starts two independent requests whose results can arrive in either order. getList
 * fills the approval-progress adapter, and getContractDetail stores the detail lists in the shared
 * view data and fills the signatory and copied-user adapters. Both requests follow the same
 * pattern: a hop through the single-thread pool, then encryption and the call on the UI thread,
 * guarded against a destroyed activity.
 */
package com.sellevo.signedblock.view_model.contract;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ContractApprovalListDetailActivity;
import com.sellevo.signedblock.adapter.contract.ContractDetailApprovalStatusListAdapter;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalProcessProgressListBody;
import com.sellevo.signedblock.body.contract.ContractDetailBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.contract.ContractApprovalListDetailViewData;

import java.util.List;

public class ContractApprovalListDetailViewModel {
    ContractApprovalListDetailActivity mActivity;

    public ContractApprovalListDetailViewModel(ContractApprovalListDetailActivity contractApprovalListDetailActivity) {
        this.mActivity = contractApprovalListDetailActivity;
    }

    /**
     * The title is shown before the ids are read, and both requests need approvalId and contractId
     * to be set first, so the two reads must stay ahead of getList and getContractDetail.
     */
    public void init() {
        ContractApprovalListDetailViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.title=intent.getStringExtra("title");
        mActivity.refreshAllView();
        viewData.contractId=intent.getStringExtra("contractId");
        viewData.approvalId=intent.getStringExtra("approvalId");
        getList();
        getContractDetail();
    }

    /**
     * The pool task only hands the work back to the UI thread, so the body is encrypted on the
     * main thread here. The list is always requested and refreshed as page 1.
     */
    public void getList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    ContractApprovalListDetailViewData viewData = mActivity.getViewData();
                    ContractDetailApprovalStatusListAdapter adapter = mActivity.getAdapter();
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ApprovalProcessProgressListBody(viewData.approvalId));
                    RxManager.getMethod().getApprovalProcessProgress(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<ApprovalProcessProgressList>>(mActivity) {
                                @Override
                                public void onSuccess(List<ApprovalProcessProgressList> netDataList, String msg) {
                                    // The empty view is set up before the data is applied, so it
                                    // shows a "no approval progress" message and image when the
                                    // server returns no entries.
                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, adapter, 1, R.string.no_approval_progress, R.mipmap.empty_list);
                                    // viewData.mPageSize is the page size used here, while the
                                    // detail adapters below use Integer.MAX_VALUE.
                                    AdapterUtils.refreshData(adapter, netDataList, viewData.mPageSize, 1);
                                }
                            });
                }
            });
        });

    }


    public void getContractDetail(){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    ContractApprovalListDetailViewData viewData = mActivity.getViewData();
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ContractDetailBody(viewData.contractId));
                    RxManager.getMethod().getContractDetail(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<ContractApprovalListDetailBean>(mActivity) {
                                @Override
                                public void onSuccess(ContractApprovalListDetailBean netDetailBean, String msg) {
                                    //签署人
                                    List<ContractApprovalListDetailBean.ContractUserListBean> contractUserList = netDetailBean.getContractUserList();
                                    // The signatory, timeline and copied-user lists and the whole
                                    // bean are kept in the view data for refreshAllView. Only the
                                    // signatory and copied-user lists also go to adapters.
                                    mActivity.getViewData().mSignatoryList=contractUserList;
                                    //签署进度
                                    mActivity.getViewData().mTimeFlowList=netDetailBean.getTimeFlowList();
                                    //抄送人员
                                    mActivity.getViewData().mPeopleWhoCopiedList=netDetailBean.getCcUserList();
                                    mActivity.getViewData().detailBean=netDetailBean;
                                    // Both adapters are refreshed as page 1 with Integer.MAX_VALUE
                                    // as the page size, not the view data's page size.
                                    AdapterUtils.refreshData(mActivity.getSignatoryListAdapter(), contractUserList, Integer.MAX_VALUE,1);
                                    AdapterUtils.refreshData(mActivity.getPeopleWhoCopiedListAdapter(), netDetailBean.getCcUserList(), Integer.MAX_VALUE,1);
                                    mActivity.refreshAllView();
                                }

                            });
                }
            });
        });

    }
}
