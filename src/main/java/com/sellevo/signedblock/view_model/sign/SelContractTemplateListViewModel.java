/*
 * Loads pages of contract templates for SelContractTemplateListFragment. getList encrypts a
 * request built from the fragment's view data on a background thread, then on the UI thread
 * subscribes a ContractTemplateListCallback that fills the adapter. init and refreshData both
 * request page 1 and differ only in the init flag the callback receives.
 */
package com.sellevo.signedblock.view_model.sign;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateListFragment;
import com.sellevo.signedblock.adapter.sign.SelContractTemplateListAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SelContractTemplateListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.SelContractTemplateListViewData;

// 选择自定义合同模板viewModel
public class SelContractTemplateListViewModel{
    /**
     * Package-private because ContractTemplateListCallback reads it to reach the activity and end
     * refreshing.
     */
    SelContractTemplateListFragment mFragment;

    public SelContractTemplateListViewModel(SelContractTemplateListFragment fragment) {
        mFragment = fragment;
    }

    public void init() {
        // Page 1 with init 1, so the callback also clears the refreshing state.
        getList(1, 1);
    }

    public void refreshData(int init) {
        // Always reloads page 1; only an init of 1 clears the refreshing state in the callback.
        getList(init, 1);
    }

    /**
     * init goes only to the callback. pageNo goes into the request body, and pages above 1 count
     * as load-more in the callback.
     */
    public void getList(int init, int pageNo) {
        SelContractTemplateListAdapter adapter = mFragment.getAdapter();
        SelContractTemplateListViewData viewData = mFragment.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The view data is read when the task runs on the worker thread, so the type, page
            // size and contract name in effect at that moment are what get sent.
            SelContractTemplateListBody body = new SelContractTemplateListBody(viewData.type,pageNo,viewData.mPageSize, viewData.contractName);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // The request is dropped when the fragment or its activity is gone or destroyed by
                // the time the body is ready.
                if (mFragment != null && mFragment.getActivity() != null && !(mFragment.getActivity().isDestroyed())) {
                    RxManager.getMethod().selContractTemplateList(globalBody)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new ContractTemplateListCallback(this,
                                    mFragment.getActivity(), adapter, pageNo, viewData, init));
                }
            });
        });
    }
}
