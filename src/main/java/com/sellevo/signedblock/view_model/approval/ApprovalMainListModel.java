/*
 * Loads pages of the approval main list for a fragment. getList reads the filter and paging values
 * from the fragment's view data on the pool thread and encrypts the request body there. It then
 * subscribes on the UI thread, provided the host activity is still alive. loadType 1 marks a
 * pull-to-refresh whose spinner must be stopped. A pageIndex above 1 marks a load-more, whose
 * failure is reported to the adapter.
 */
package com.sellevo.signedblock.view_model.approval;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalMainListFragment;
import com.sellevo.signedblock.adapter.approval.ApprovalMainListAdapter;
import com.sellevo.signedblock.bean.result.ApprovalMainListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalMainListBodyOld;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.approval.ApprovalMainListViewData;

import java.util.List;

public class ApprovalMainListModel {
    ApprovalMainListFragment mFragment;

    public ApprovalMainListModel(ApprovalMainListFragment activity) {
        this.mFragment = activity;
    }

    public void init() {
        //审批状态未全部
        mFragment.getViewData().approvalStatus = -1;
        getList(0, 1);
    }

    public void refresh() {
        getList(1, 1);
    }

    /**
     * init passes (0, 1) and refresh passes (1, 1). A call for a later page therefore passes its
     * own page number along with the matching loadType.
     */
    public void getList(final int loadType, final int pageIndex) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            final ApprovalMainListAdapter mAdapter = mFragment.getAdapter();
            final ApprovalMainListViewData viewData = mFragment.getViewData();
            // View data fields are read when the pool task runs, so later filter changes do not
            // affect a request that is already built.
            ApprovalMainListBodyOld approvalMainListBody = new ApprovalMainListBodyOld(viewData.pageSize,
                    pageIndex, viewData.approvalStatus, viewData.queryType, viewData.companyId, viewData.approvalTypeId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(approvalMainListBody);
            Utils.runOnUiThread(() -> {
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getApprovalMainListOld(globalBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<List<ApprovalMainListResult>>(mFragment.getActivity()) {
                    
                    @Override
                    public void onSuccess(List<ApprovalMainListResult> data, String date) {
                        // Each result is stamped with the queryType that produced it, so rows
                        // carry the query they came from.
                        for (ApprovalMainListResult clockRecordBean : data) {
                            clockRecordBean.setQueryType(viewData.queryType);
                        }
                        AdapterUtils.setEmptyView(mFragment.getActivity(), mAdapter, pageIndex,
                                R.layout.empty_clock_record_list);
                        // The page size and index are passed through so the adapter helper can
                        // place this page relative to earlier ones.
                        AdapterUtils.refreshData(mAdapter, data, viewData.pageSize, pageIndex);
                    }
                    
                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        if (loadType == 1) {
                            mFragment.setRefreshing(false);
                        }
                        // Only load-more failures are reported to the adapter. A failed first page
                        // or refresh only ends the spinner when loadType is 1.
                        if (pageIndex > 1) {
                            if (isError) {
                                if (mAdapter != null) {
                                    mAdapter.loadMoreFail();
                                }
                            }
                        }
                    }
                });
            });
        });

    }
}
