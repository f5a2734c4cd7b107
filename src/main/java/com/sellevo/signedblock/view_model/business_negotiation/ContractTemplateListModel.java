/*
 * Loads pages of contract templates into the fragment's list. getList builds an encrypted request
 * body on a single-thread pool, then switches to the UI thread to send it and hands the result to
 * the fragment's adapter through AdapterUtils. init and refresh both ask for page 1 and differ
 * only in type, which decides whether the pull-to-refresh indicator is stopped when the request
 * ends.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.ContractTemplateListFragment;
import com.sellevo.signedblock.adapter.business_negotiation.ContractTemplateListAdapter;
import com.sellevo.signedblock.bean.result.ContractTemplateListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.ContractTemplateListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.business_negotiation.ContractTemplateListViewData;

public class ContractTemplateListModel {
    ContractTemplateListFragment mFragment;

    public ContractTemplateListModel(ContractTemplateListFragment fragment) {
        mFragment = fragment;
    }

    public void init() {
        getList(0, 1);
    }

    public void refresh() {
        getList(1, 1);
    }


    /**
     * type 1 marks a pull-to-refresh call, and pageindex above 1 marks a load-more page; both only
     * change what onFinish does, while the request itself depends just on pageindex and the view
     * data.
     */
    public void getList(int type, int pageindex) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            final ContractTemplateListAdapter adapter = mFragment.getAdapter();
            final ContractTemplateListViewData viewData = mFragment.getViewData();
            // The adapter, view data and encrypted body are captured on the worker thread, and the
            // callbacks below use these same captured objects.
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new ContractTemplateListBody(viewData.typeId, viewData.pageSize, pageindex));
            Utils.runOnUiThread(() -> {
                // If the fragment has lost its activity or the activity is destroyed before this
                // runs, no request is sent and no callback fires.
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getContractTemplateList(body)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<ContractTemplateListResult>(mFragment.getActivity()){

                            @Override
                            public void onSuccess(ContractTemplateListResult contractTemplateListResult, String s) {
                                // The empty view is set before the data is applied, so an empty
                                // first page shows the common empty layout.
                                AdapterUtils.setEmptyView(mFragment.getActivity(), adapter, pageindex, R.layout.empty_common);
                                AdapterUtils.refreshData(adapter, contractTemplateListResult.getDatas(), viewData.pageSize, pageindex);
                            }

                            @Override
                            public void onFinish(boolean isFail) {
                                super.onFinish(isFail);
                                // Only refresh calls stop the spinner; init leaves the refresh
                                // state alone.
                                if (type == 1) {
                                    mFragment.setRefreshing(false);
                                }
                                // A failed first page does not call loadMoreFail; only later pages
                                // do, and only when an adapter exists.
                                if (pageindex > 1 && isFail && adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        });
            });
        });
    }
}
