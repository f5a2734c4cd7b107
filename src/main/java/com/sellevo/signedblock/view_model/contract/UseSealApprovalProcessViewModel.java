/*
 * Loads the progress of each node of one seal-use approval into the activity's adapter. init reads
 * the company id and approval id from the Intent, redraws the page, then requests the progress.
 * The body is encrypted on the single-thread pool and sent from the UI thread after the activity
 * is checked. The full response goes in as a single page, with an empty view shown when no node
 * comes back.
 */
package com.sellevo.signedblock.view_model.contract;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.unuse.UseSealApprovalProcessActivity;
import com.sellevo.signedblock.adapter.contract.ContractDetailApprovalStatusListAdapter;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;
import com.sellevo.signedblock.body.approval.ApprovalProcessProgressListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

/**
 * 用印审批流程：按审批 id（Intent 参数 "approvalId"）加载各审批节点的进度，网格显示。
 */
public class UseSealApprovalProcessViewModel {
    private final UseSealApprovalProcessActivity mActivity;
    /**
     * Set only in init, then read on the pool thread by getList, so getList must not run before
     * init.
     */
    private String mApprovalId;

    public UseSealApprovalProcessViewModel(UseSealApprovalProcessActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        // The company id goes into the view data before refreshAllView, so the first redraw
        // already sees it.
        mActivity.getViewData().companyId = intent.getStringExtra("companyId");
        mApprovalId = intent.getStringExtra("approvalId");
        mActivity.refreshAllView();
        // Progress is fetched once per init, and this class never refreshes it.
        getList();
    }

    private void getList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ApprovalProcessProgressListBody(mApprovalId));
            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the body is encrypted, so the request is
                // skipped in that case.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                ContractDetailApprovalStatusListAdapter adapter = mActivity.getAdapter();
                RxManager.getMethod().getApprovalProcessProgress(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ApprovalProcessProgressList>>(mActivity) {
                            @Override
                            public void onSuccess(List<ApprovalProcessProgressList> data, String msg) {
                                // Page 1 is fixed because this single request returns every node.
                                AdapterUtils.setEmptyViewListLayoutNew(mActivity, adapter, 1,
                                        R.string.no_approval_progress, R.mipmap.empty_list);
                                // the whole process arrives at once
                                AdapterUtils.refreshData(adapter, data, Integer.MAX_VALUE, 1);
                            }
                        });
            });
        });
    }
}
