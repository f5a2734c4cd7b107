/*
 * Loads a company's instruction application list page by page. init stores companyId from the
 * intent and requests page 1. refresh reloads page 1 as a pull-to-refresh. Each getList call is
 * handed to the single-thread pool and posted back to the UI thread, where it is dropped if the
 * activity is gone, and otherwise an encrypted request for companyId, page size and pageNo is sent
 * and fills the adapter.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListActivity;
import com.sellevo.signedblock.adapter.specific_task.InstructionApplyForListAdapter;
import com.sellevo.signedblock.bean.result.InstructionApplyForResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.InstructionApplyForListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.specific_task.InstructionApplyForListViewData;

import java.util.List;

public class InstructionApplyForListViewModel {

    InstructionApplyForListActivity mActivity;

    public InstructionApplyForListViewModel(
            InstructionApplyForListActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        InstructionApplyForListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        viewData.companyId = companyId;
        // Type 0: a first load, so no pull-to-refresh spinner is waiting to be stopped.
        getList(0, 1);
    }

    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            InstructionApplyForListViewData viewData = mActivity.getViewData();
            InstructionApplyForListAdapter adapter = mActivity.getAdapter();

            //拼接参数
            GlobalBody body = CustomEncryptUtil.customEncrypt(new InstructionApplyForListBody(viewData.companyId, viewData.mPageSize, pageNo));
            // The body sends companyId, mPageSize and pageNo, so each call fetches one page of at
            // most mPageSize items.
            RxManager.getMethod()
                    .getApplyContentList(body)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<List<InstructionApplyForResult>>(mActivity) {
                        @Override
                        public void onSuccess(List<InstructionApplyForResult> result, String msg) {

                            // The empty layout and refreshData both take pageNo, so first pages
                            // and load-more pages go through the same helpers.
                            AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
                            AdapterUtils.refreshData(adapter, result, viewData.mPageSize, pageNo);
                        }

                        @Override
                        public void onFinish(boolean isError) {
                            super.onFinish(isError);
                            // Only refresh() passes type 1, so only a pull-to-refresh stops the
                            // spinner, on success or error.
                            if (type == 1) {
                                mActivity.setRefreshing(false);
                            }
                            // A failure on a later page marks load-more as failed; a failed first
                            // page does not touch the load-more state.
                            if (pageNo > 1 && isError) {
                                if (adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        }
                    });
        }));
    }

    public void refresh() {
        getList(1, 1);
    }
}
