/*
 * Searches contracts by keyword within one subject and opens a tapped result. init copies the
 * contract type, subject id and source page from the Intent into the view data. search builds a
 * paged list body from the keyword plus the view data's query type, status, type and page size. It
 * encrypts the body on the single-thread pool and sends it from the UI thread, with a wait dialog
 * shown for the whole round trip. Each returned row is stamped with this search's query type and
 * status before it goes into the adapter. clickContract opens a contract and removes it from the
 * results when YqlIntentUtils calls back with it.
 */
package com.sellevo.signedblock.view_model.contract;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.SearchContractActivity;
import com.sellevo.signedblock.adapter.contract.ContractAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.body.ContractListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.SearchContractViewData;

import java.util.List;

/**
 * 搜索合同：按合同名称在当前主体下分页搜索，点击结果按合同状态进入对应页面。
 */
public class SearchContractViewModel {
    private final SearchContractActivity mActivity;

    public SearchContractViewModel(SearchContractActivity activity) {
        mActivity = activity;
    }

    /**
     * Intent 参数："type" 合同类型、"mainBodyId" 主体 id、"jumpPage" 来源页（0 启动页 1 消息列表 2 合同列表）
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        SearchContractViewData viewData = mActivity.getViewData();
        // Missing int extras default to 0, and a missing mainBodyId stays null and is sent as
        // null.
        viewData.type = intent.getIntExtra("type", 0);
        viewData.mainBodyId = intent.getStringExtra("mainBodyId");
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
    }

    public void search(String keyword, int pageNo) {
        SearchContractViewData viewData = mActivity.getViewData();
        ContractAdapter adapter = mActivity.getAdapter();
        // A new wait dialog is created for each search, and every exit path dismisses it.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.are_the_search));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Only the keyword, subject, query type, status, type and paging are set here, and the
            // other filter arguments are null.
            ContractListBody body = new ContractListBody(keyword, null, null, viewData.mainBodyId, null, null,
                    viewData.queryType, viewData.status, viewData.type, pageNo, viewData.pageSize);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // When the activity is gone no request is made, so onFinish will not run and the
                // dialog must be dismissed here.
                if (mActivity == null || mActivity.isDestroyed()) {
                    dialog.dismiss();
                    return;
                }
                RxManager.getMethod().getContractList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ContractListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<ContractListBean> result, String msg) {
                                // Each row carries the query type and status it was found under,
                                // and a null result is skipped before the adapter update.
                                if (result != null) {
                                    for (ContractListBean b : result) {
                                        b.setQueryType(viewData.queryType);
                                        b.setStatus(viewData.status);
                                    }
                                }
                                // The empty view is chosen using pageNo, and refreshData receives
                                // the same page size that was requested.
                                AdapterUtils.setContractEmptyView(mActivity, adapter, pageNo, R.string.no_contract_file);
                                AdapterUtils.refreshData(adapter, result, viewData.pageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // The dialog closes whatever the outcome, because onFinish runs
                                // after both success and failure.
                                dialog.dismiss();
                                // Only a failed request past page 1 flags load-more as failed, and
                                // a failed first search just closes the dialog.
                                if (pageNo > 1 && isError && adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        });
            });
        });
    }

    /**
     * 打开合同；合同处理完（如签署、撤回）后从结果里移除
     */
    public void clickContract(ContractListBean bean) {
        if (bean == null) {
            return;
        }
        YqlIntentUtils.intentStartContract(mActivity, bean, b -> {
            // indexOf compares rows by equals. If the contract is no longer in the results, for
            // example after a new search replaced them, the position is -1 and nothing is removed.
            int position = mActivity.getAdapter().getData().indexOf(b);
            if (position >= 0) {
                mActivity.getAdapter().remove(position);
            }
        });
    }
}
