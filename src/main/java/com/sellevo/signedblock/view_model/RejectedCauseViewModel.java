/*
 * Fills RejectedCauseViewData from the InputCauseActivity's intent and later sends the entered
 * cause to the server. init must run first, because commitRefuse reads the ids, the typed text and
 * the contract bean that init stored. The request body is encrypted on a single-thread pool. The
 * call is then started back on the UI thread, and its result goes to RejectedCauseCallback.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.RefuseSignBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.RejectedCauseViewData;

public class RejectedCauseViewModel {
    InputCauseActivity mActivity;

    public RejectedCauseViewModel(InputCauseActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        RejectedCauseViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.contractId = intent.getStringExtra("contractId");
        viewData.approvalId = intent.getStringExtra("approvalId");
        viewData.mainId = intent.getStringExtra("mainId");
        // Missing extras fall back to type 1, and to 0 for rejectType, queryType and status.
        viewData.type = intent.getIntExtra("type", 1);
        viewData.mRejectType = intent.getIntExtra("rejectType", 0);
        viewData.queryType = intent.getIntExtra("queryType", 0);
        viewData.status = intent.getIntExtra("status", 0);
        viewData.mMaxInputCount = mActivity.getResources().getInteger(R.integer.rejected_cause_max_count);
        // The button starts enabled only when rejectType is 1; the default of 0 leaves it
        // disabled.
        viewData.mBtnEnable = viewData.mRejectType == 1 ? true : false;
        // Views are refreshed before mContractListBean is read, so this refresh runs without the
        // bean.
        mActivity.refreshAllView();
        viewData.mContractListBean = intent.getParcelableExtra("contractListBean");
        LogUtils.d("RejectedCauseViewModel mContractListBean" + GsonUtils.toJson(viewData.mContractListBean));
        LogUtils.d("InputCauseActivity viewData.mainId====" + viewData.mainId);
        LogUtils.d("InputCauseActivity viewData.queryType====" + viewData.queryType);
        LogUtils.d("InputCauseActivity viewData.approvalId====" + viewData.approvalId);
    }

    public void commitRefuse(int status) {
        RejectedCauseViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // getContractUserType is read from the bean that init stored, so the contractListBean
            // extra has to be present in the intent.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new RefuseSignBody(viewData.contractId, status, viewData.mInputContent, viewData.mainId, viewData.approvalId, viewData.mContractListBean.getContractUserType()));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while encryption ran on the pool; in that
                // case the request is not sent.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().handleSealing(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RejectedCauseCallback(RejectedCauseViewModel.this, mActivity, status));
                }
            });
        });
    }

    private void rejectApproval() {

    }


}
