/*
 * Runs the contract approval list screen: a paged approval list filtered by approval status and a
 * chosen "other party" company, plus a dialog for choosing that company. init reads the title and
 * status from the intent and loads the company list, whose first entry is always a synthetic "all"
 * option. Pages are loaded through getList, where refresh asks for page 1 and later pages report
 * load-more failures to the adapter. Choosing a company stores its name and id in
 * SharedPreferences and in the view data, then runs init again. getContractApprovalData fetches a
 * contract's URL before opening it.
 */
package com.sellevo.signedblock.view_model.contract;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.adapter.contract.ContractApprovalListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalMainListBody;
import com.sellevo.signedblock.body.contract.ContractDetailBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.AppvovalYqlIntentUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.contract.ContractApprovalListViewData;

import java.util.ArrayList;
import java.util.List;

public class ContractApprovalListViewModel {
    ContractApprovalListActivity mActivity;

    public ContractApprovalListViewModel(ContractApprovalListActivity contractApprovalListActivity) {
        this.mActivity = contractApprovalListActivity;
    }

    /**
     * approvalStatus defaults to 0 when the extra is missing. init loads only the company list;
     * the approval list itself is fetched through getList or refresh.
     */
    public void init() {
        ContractApprovalListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.title = intent.getStringExtra("title");
        viewData.approvalStatus = intent.getIntExtra("approvalStatus", 0);
        mActivity.refreshAllView();
        getNetSignMainList();
    }

    /**
     * dataType 1 marks a pull-to-refresh, whose spinner is stopped in onFinish. pageNo starts at
     * 1, and any value above 1 is treated as load-more.
     */
    public void getList(int dataType, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ContractApprovalListAdapter adapter = mActivity.getAdapter();
            ContractApprovalListViewData viewData1 = mActivity.getViewData();

            // The encrypted body combines the page size, the page number, the status filter, the
            // selected companyId and the current user id with fixed values. The body is built on
            // the pool thread; the adapter and view data are read there too and captured for the
            // callback.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ApprovalMainListBody(
                    viewData1.pageSize, pageNo,
                    viewData1.approvalStatus, 1,
                    viewData1.companyId, null, UserManager.getInstance().getUserId(),
                    1, 1));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getApprovalMainList(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<ContractApprovalListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<ContractApprovalListBean> netDataList, String msg) {
                                    // The empty view is set up for each page number before the new
                                    // page is applied to the adapter.
                                    AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
                                    AdapterUtils.refreshData(adapter, netDataList, viewData1.pageSize, pageNo);
                                }


                                @Override
                                public void onFinish(boolean hintNetError) {
                                    super.onFinish(hintNetError);
                                    if (dataType == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                    if (pageNo > 1 && hintNetError) {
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

    /**
     * Reloads from the first page as a refresh: dataType 1, pageNo 1.
     */
    public void refresh() {
        getList(1, 1);
    }

    /**
     * A list item has no contract URL of its own, so the detail is fetched first. Its URL is
     * written into the same list bean, which is then passed on to open the contract.
     */
    public void getContractApprovalData(ContractApprovalListBean contractApprovalListBean) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ContractDetailBody(contractApprovalListBean.getContractId()));
                    RxManager.getMethod().getContractDetail(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<ContractApprovalListDetailBean>(mActivity) {
                                @Override
                                public void onSuccess(ContractApprovalListDetailBean netDetailBean, String msg) {
                                    contractApprovalListBean.setContractUrl(netDetailBean.getContractUrl());
                                    AppvovalYqlIntentUtils.intentStartContract(null, mActivity, contractApprovalListBean);
                                }

                            });
                }
            });
        });

    }


    /*----------------------------------------------------------------选择“他方”企业信息 ↓------------------------------------------------------*/
    private void getNetSignMainList() {
        // The view data is read on the calling thread before the pool task starts, and the
        // UI-thread callback then changes it.
        ContractApprovalListViewData viewData1 = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0", 1));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signMain(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {


                                @Override
                                public void onSuccess(List<SignMainBean> netDataList, String msg) {
                                    // The list is rebuilt on each load: the synthetic entry is
                                    // added first, with an empty id and type 3, followed by the
                                    // server's entries. A second call therefore does not duplicate
                                    // any entries.
                                    viewData1.mSignMainList.clear();
                                    SignMainBean addFileBean = new SignMainBean();
                                    addFileBean.setName("全部文件");
                                    addFileBean.setId("");
                                    addFileBean.setType(3);
                                    viewData1.mSignMainList.add(addFileBean);
                                    viewData1.mSignMainList.addAll(netDataList);
                                    mActivity.updateTheirEnterprise();
                                }
                            });
                }
            });
        });
    }




    /**
     * Does nothing when the company list is null or empty. Otherwise it marks the current
     * selection on every entry and opens the dialog with them.
     */
    public void showSelectTheirEnterprise() {
        ContractApprovalListViewData viewData = mActivity.getViewData();
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            //无下拉列表
        } else {
            int selectSize = viewData.mSignMainList.size();

            String curSelectId = null;
            if (selectSize > 0) {
                curSelectId = viewData.companyId;
            }

            List<SignMainBean> list = null;
            for (int i = 0; i < viewData.mSignMainList.size(); i++) {
                SignMainBean signMainBean = viewData.mSignMainList.get(i);

                if (list == null) {
                    list = new ArrayList<>();
                }

                // With no companyId stored, TextUtils.isEmpty is true and index 0 is marked
                // selected, which is the synthetic "all" entry. Otherwise, only entries whose id
                // equals companyId are marked.
                if (TextUtils.isEmpty(curSelectId)) {
                    //默认第一个
                    signMainBean.isSelected = i == 0;
                } else {
                    signMainBean.isSelected = curSelectId.equals(signMainBean.getId());
                    Logger.d("isSelected", "curSelectId" + curSelectId);
                    Logger.d("isSelected", "signMainBean.getId()" + signMainBean.getId());
                }


                // The same bean objects from mSignMainList are added, so their isSelected flags
                // also change in the view data's list.
                list.add(signMainBean);
            }

            new TheirEnterpriseDialog(mActivity, list, new ResultCallback<SignMainBean>() {
                @Override
                public void onSuccess(SignMainBean result) {
                    // The chosen name and id are saved to SharedPreferences and read back into the
                    // view data, so the preference and the field hold the same values.
                    SPUtils.getInstance().put("home_approval_company_name", result.name);
                    SPUtils.getInstance().put("home_approval_company_id", result.id);
                    viewData.companyName = SPUtils.getInstance().getString("home_approval_company_name");
                    viewData.companyId = SPUtils.getInstance().getString("home_approval_company_id");
                    // Re-running init reads the intent extras again, refreshes the views and
                    // reloads the company list. The newly stored companyId then applies to later
                    // getList calls.
                    ContractApprovalListViewModel.this.init();
                }
            }).showDialog();

        }
    }

    /*----------------------------------------------------------------选择“他方”企业信息↑-------------------------------------------------------*/


}
