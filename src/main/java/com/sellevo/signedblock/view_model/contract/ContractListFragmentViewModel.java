/*
 * Drives the contract list fragment, which shows a set of contract status entries and a choice of
 * signing subject that filters them. init fills the entries with defaults and, for a logged-in
 * user, loads the subjects; getContractCount later replaces the entries with counted ones for the
 * chosen subject and type. The subject list always begins with a local 全部文件 entry of type 3.
 * showSelectEnterprise offers that list in a dialog, saves the choice to SPUtils under the
 * contract_list_main_type_* keys and copies its type into viewData.type. Each request builds an
 * encrypted body on the single-thread pool, then starts the call on the main thread only if the
 * hosting activity is still alive.
 */
package com.sellevo.signedblock.view_model.contract;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ContractCount;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.ContractCountBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.fragment.ContractListFragment;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.contract.ContractListFragmentViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同
 */
public class ContractListFragmentViewModel {

    ContractListFragment mFragment;

    public ContractListFragmentViewModel(ContractListFragment fragment) {
        mFragment = fragment;
    }

    public void init() {
        ContractListFragmentViewData viewData = mFragment.getViewData();
        // Cleared before refilling so that repeated init calls do not stack entries. The DataUtil
        // entries built from a null count bean and type 1 stay until getContractCount replaces
        // them.
        viewData.mDatas.clear();
        viewData.mDatas.addAll(DataUtil.getContractStatusList(null,1));
        // Subjects are fetched only after login; until then mSignMainList is not filled here and
        // showSelectEnterprise has nothing to offer.
        if (UserManager.getInstance().isLogin()) {
            getNetSignMainList();
        }
    }

    /**
     * 合同数目
     */
    public void getContractCount() {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Maps the view type to the request type: 1 to 0, 2 to 1, 3 to 2, and any other value
            // keeps 0. For example, view type 3 sends 2.
            int type = 0;
            if (mFragment.getViewData().type == 1) {
                type = 0;
            } else if (mFragment.getViewData().type == 2) {
                type = 1;
            } else if (mFragment.getViewData().type == 3) {
                type = 2;
            }
            ContractCountBody body = new ContractCountBody(mFragment.getViewData().mMainBodyId, type);
            GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(body);

            Utils.runOnUiThread(() -> {
                // By the time this runs the fragment may be detached or its activity destroyed,
                // and in that case the request is dropped.
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getContractCount(mGlobalBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<ContractCount>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(ContractCount bean, String msg) {
                                // The whole entry list is replaced with the counted version for
                                // the current view type, then every row is redrawn.
                                mFragment.getViewData().mDatas.clear();
                                mFragment.getViewData().mDatas.addAll(DataUtil.getContractStatusList(bean,mFragment.getViewData().type));
                                mFragment.getAdapter().notifyDataSetChanged();
                            }
                        });
            });

        });
    }

    public void getNetSignMainList() {

        ContractListFragmentViewData viewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));

            Utils.runOnUiThread(() -> {
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(mGlobalBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<SignMainBean>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<SignMainBean> bean, String msg) {
                                // Clearing first keeps repeated calls from stacking copies. Adding
                                // the local entry before the server list keeps it at position 0 in
                                // the dialog.
                                viewData.mSignMainList.clear();
                                SignMainBean signMainBean = new SignMainBean();
                                signMainBean.setName("全部文件");
                                signMainBean.setId("");
                                signMainBean.setType(3);
                                viewData.mSignMainList.add(signMainBean);
                                viewData.mSignMainList.addAll(bean);
                                mFragment.refreshAllView();
                                mFragment.updateEnterprise();
                            }
                        });
            });
        });

    }


    public void showSelectEnterprise() {
        ContractListFragmentViewData viewData = mFragment.getViewData();
        // The stored id is reloaded on every call, so the selection shown matches the last choice
        // the dialog callback saved.
        viewData.mMainBodyId = SPUtils.getInstance().getString("contract_list_main_type_id");

        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            return;
        }
        List<SignMainBean> list = null;
        String curSelectId = viewData.mSignMainList.size() > 0 ? viewData.mMainBodyId : null;
        LogUtils.d("curSelectId======" + viewData.mMainBodyId);
        // The flags are written into the beans held by mSignMainList, not into copies, so they
        // carry over between openings. A stored id that matches no entry leaves every entry
        // unselected.
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean bean = viewData.mSignMainList.get(i);
            if (list == null) {
                list = new ArrayList<>();
            }
            // With no stored id, only the first entry is flagged as selected. The flags on the
            // other entries are cleared.
            if (TextUtils.isEmpty(curSelectId)) {
                bean.isSelected = i == 0;
            } else {
                bean.isSelected = curSelectId.equals(bean.getId());
            }

            list.add(bean);
        }
        if (list != null && list.size() != 0) {
            // The callback does not set mMainBodyId. That field picks up the new id from SPUtils
            // the next time this method runs.
            new TheirEnterpriseDialog(mFragment.getActivity(), list, mBean -> {
                SPUtils.getInstance().put("contract_list_main_type_name", mBean.name);
                SPUtils.getInstance().put("contract_list_main_type_id", mBean.id);
                viewData.type = mBean.type;
                mFragment.updateEnterprise();
            }).showDialog();
        } else {
            Toaster.showShort(R.string.error_not_their_enterprise);
        }
    }
}
