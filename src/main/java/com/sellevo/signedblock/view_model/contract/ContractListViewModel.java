/*
 * Drives the contract list screen. It reads search filters from the launching intent, loads
 * contracts page by page, lets the user switch signing subject, and removes rows after a contract
 * is started or deleted. init settles the filter state in ContractListViewData before the first
 * getList call, and every later request reads that state, so changes to type, mainId or status
 * take effect on the next load. A title of 机构合同 takes the subject name from the intent, skips the
 * subject request and always queries type 2. Otherwise types 1 and 3 clear mainId, so the request
 * carries no subject id. Each request is encrypted into a GlobalBody on the single-thread pool and
 * started on the main thread only while the activity is alive.
 */
package com.sellevo.signedblock.view_model.contract;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.adapter.contract.ContractAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.ContractListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.DeleteContractBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.ContractListViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同列表
 */
public class ContractListViewModel {

    ContractListActivity mActivity;

    public ContractListViewModel(ContractListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        // A missing string extra leaves its field null, and a missing int extra gives 0.
        mActivity.getViewData().contractName = intent.getStringExtra("contractName");
        mActivity.getViewData().strSendName = intent.getStringExtra("sendName");
        mActivity.getViewData().strSignatory = intent.getStringExtra("signatory");
        mActivity.getViewData().timeTab = intent.getIntExtra("timeTab", 0);
        mActivity.getViewData().startTime = intent.getStringExtra("startTime");
        mActivity.getViewData().endTime = intent.getStringExtra("endTime");
        mActivity.getViewData().tagStatusList = intent.getStringArrayListExtra("tagStatusList");
        mActivity.getViewData().mainId = intent.getStringExtra("mainId");
        mActivity.getViewData().title = intent.getStringExtra("title");
        mActivity.getViewData().queryType = intent.getIntExtra("queryType", 0);
        mActivity.getViewData().type = intent.getIntExtra("type", 0);
        mActivity.getViewData().status = intent.getIntExtra("status", 0);
        mActivity.getViewData().jumpPage = intent.getIntExtra("jumpPage", 0);
        // For 机构合同 the subject name comes from the intent; otherwise it is the name last saved by
        // the subject dialog.
        if (!CommonUtils.isEmpty(mActivity.getViewData().title) && mActivity.getViewData().title.equals("机构合同")) {
            mActivity.getViewData().mMainBodyName = intent.getStringExtra("companyName");
        } else {
            mActivity.getViewData().mMainBodyName = SPUtils.getInstance().getString("contract_list_main_type_name");
        }
        // The local 全部文件 entry has type 3, so having chosen it earlier forces type 3 here,
        // whatever the intent passed.
        if (!CommonUtils.isEmpty(mActivity.getViewData().mMainBodyName) && mActivity.getViewData().mMainBodyName.equals("全部文件")) {
            mActivity.getViewData().type = 3;
        }
        // Types 1 and 3 query without a subject id. For example, intent type 2 with the saved name
        // 全部文件 becomes type 3, and mainId becomes null.
        if (mActivity.getViewData().type == 1 || mActivity.getViewData().type == 3) {
            mActivity.getViewData().mainId = null;
        }
        LogUtils.d("title====" + mActivity.getViewData().title);
        // The view is drawn from the intent state first; the subject list and the first page
        // arrive later through their callbacks.
        mActivity.reFreshAllView();
        if (!CommonUtils.isEmpty(mActivity.getViewData().title) && mActivity.getViewData().title.equals("机构合同")) {
            mActivity.getViewData().mMainBodyName = intent.getStringExtra("companyName");
        } else {
            getNetSignMainList();
        }

        // A refresh type of 1 makes onFinish turn off the refresh indicator once the first page
        // ends.
        getList(1, 1);
    }

    /**
     * Here type is the refresh kind handed to getList, not the contract type, and only 1 stops the
     * refresh indicator. It always reloads page 1.
     */
    public void refreshData(int type) {
        getList(type, 1);
    }

    public void getList(int type, int pageNo) {
        ContractListViewData viewData = mActivity.getViewData();
        // Re-applied on every load, so 机构合同 always queries type 2 whatever type currently holds.
        if (!CommonUtils.isEmpty(mActivity.getViewData().title) && mActivity.getViewData().title.equals("机构合同")) {
            viewData.type = 2;
        }
        // The adapter is captured once, so both callbacks update the same instance.
        ContractAdapter adapter = mActivity.getAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // The body captures the filters when the pool task runs; changes made after that apply
            // to the next call.
            ContractListBody body = new ContractListBody(viewData.contractName, viewData.strSendName, viewData.strSignatory, viewData.mainId, viewData.startTime, viewData.endTime, viewData.queryType, viewData.status, viewData.type, pageNo, viewData.mPageSize);
            GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getContractList(mGlobalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ContractListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<ContractListBean> bean, String msg) {
                                // Each row is stamped with the screen's queryType and status. For
                                // queryType 5, its contract seal type is also set to 2.
                                for (ContractListBean b : bean) {
                                    b.setQueryType(viewData.queryType);
                                    b.setStatus(viewData.status);
                                    if (mActivity.getViewData().queryType == 5) {
                                        b.setContractSealType(2);
                                    }
                                }
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_no_contract_data);

                                AdapterUtils.refreshData(adapter, bean, viewData.mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                if (pageNo > 1 && isError) {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });
            });

        });

    }


    public void getNetSignMainList() {
        // With status 9 no subject list is requested, so mSignMainList is not filled by this call.
        if (mActivity.getViewData().status == 9) {
            return;
        }
        ContractListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(mGlobalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignMainBean> bean, String msg) {
                                // The list is rebuilt from scratch: the local 全部文件 entry (empty
                                // id, type 3) goes first, then the server's subjects in their
                                // order.
                                viewData.mSignMainList.clear();
                                SignMainBean signMainBean = new SignMainBean();
                                signMainBean.setName("全部文件");
                                signMainBean.setId("");
                                signMainBean.setType(3);
                                viewData.mSignMainList.add(signMainBean);
                                viewData.mSignMainList.addAll(bean);
                                LogUtils.d("viewData.mSignMainList====" + GsonUtils.toJson(viewData.mSignMainList));
                                mActivity.updateEnterprise();
                            }
                        });
            });
        });

    }

    public void showSelectEnterprise() {
        ContractListViewData viewData = mActivity.getViewData();


        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            return;
        }
        List<SignMainBean> list = null;
        // Flags are written onto the shared beans. Unlike the fragment, this reads mMainBodyId
        // from the view data rather than from SPUtils. An empty id selects index 0; otherwise only
        // entries with an equal id are selected.
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean bean = viewData.mSignMainList.get(i);
            if (list == null) {
                list = new ArrayList<>();
            }
            if (TextUtils.isEmpty(viewData.mMainBodyId)) {
                bean.isSelected = i == 0;
            } else {
                bean.isSelected = viewData.mMainBodyId.equals(bean.getId());
            }

            list.add(bean);
        }
        if (list != null && list.size() != 0) {
            // The choice is saved to SPUtils, where init reads the name on a later visit. The list
            // then reloads from page 1: types 1 and 3 send no mainId, and any other type sends the
            // chosen id.
            new TheirEnterpriseDialog(mActivity, list, mBean -> {
                SPUtils.getInstance().put("contract_list_main_type_name", mBean.name);
                SPUtils.getInstance().put("contract_list_main_type_id", mBean.id);
                mActivity.getViewData().type = mBean.type;
                if (mActivity.getViewData().type == 1 || mActivity.getViewData().type == 3) {
                    mActivity.getViewData().mainId = null;
                } else {
                    mActivity.getViewData().mainId = mBean.id;
                }
                LogUtils.d("TheirEnterpriseDialog id====" + mBean.id);
                mActivity.updateEnterprise();
                getList(1, 1);
            }).showDialog();
        } else {
            Toaster.showShort(R.string.error_not_their_enterprise);
        }
    }


    public void startContract(ContractListBean bean) {
        // Removal on success finds the row with indexOf, so it depends on the returned bean
        // equalling a row in the adapter. If none matches, nothing is removed.
        YqlIntentUtils.intentStartContract(mActivity, bean, new ResultCallback<ContractListBean>() {
            @Override
            public void onSuccess(ContractListBean b) {

                int position = mActivity.getAdapter().getData().indexOf(b);
                if (position >= 0) {
                    mActivity.getAdapter().remove(position);
                }

            }
        });
    }

    /**
     * 删除合同
     */
    public void deleteContract(ContractListBean bean) {
        // The wait dialog is shown before the pool task starts, and onFinish dismisses it after
        // either success or failure.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.deleteing));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DeleteContractBody(bean.getContractId()));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().deleteContract(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object result, String msg) {
                                // The row is looked up again when the delete succeeds, so a list
                                // reloaded in the meantime still loses its matching row if one is
                                // there.
                                int position = mActivity.getAdapter().getData().indexOf(bean);
                                if (position >= 0) {
                                    mActivity.getAdapter().remove(position);
                                }
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });

            });

        });

    }


}
