/*
 * Lists the roles of a company as the first step in choosing an approver. init stores companyId
 * and selectMode from the intent, shows the enterprise name and loads the list. getList encrypts
 * the company id on the pool thread and sends the request from the main thread. Tapping a role
 * opens the member screen for a result, passing companyId, selectMode and the role.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.SelectApproverActivity;
import com.sellevo.signedblock.activity.attendance.SelectApproverNextActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.body.GetRoleListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.SelectApproverViewData;

import java.util.List;

public class SelectApproverViewModel {

    SelectApproverActivity mActivity;

    public SelectApproverViewModel(SelectApproverActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        // selectMode defaults to 0 and is passed unchanged to the member screen.
        int selectMode = intent.getIntExtra("selectMode", 0);
        SelectApproverViewData viewData = mActivity.getViewData();
        viewData.companyId = companyId;
        viewData.selectMode = selectMode;
        mActivity.refreshEnterpriseName();
        getList(0);
    }

    public void refresh() {
        getList(1);
    }


    /**
     * LoadState 1 marks a pull-to-refresh, whose spinner is stopped when the request finishes.
     * Errors do not close this screen.
     */
    private void getList(int LoadState) {
        SelectApproverViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GetRoleListBody(viewData.companyId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getRoleListOld(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<RoleBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<RoleBean> roleBeanList, String message) {
                        // The empty view uses empty_role_list and is set up before the returned
                        // roles are passed to the adapter.
                        AdapterUtils.setSimpleEmptyView(mActivity, mActivity.getAdapter(), 1, R.string.empty_role_list);
                        AdapterUtils.refreshData(mActivity.getAdapter(), roleBeanList, Integer.MAX_VALUE, 1);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        if (LoadState == 1) {
                            mActivity.stopRefreshing();
                        }
                    }
                });
            });
        });
    }

    public void selectApproverNext(RoleBean item) {
        SelectApproverViewData viewData = mActivity.getViewData();
        Intent intent = new Intent(mActivity, SelectApproverNextActivity.class);
        intent.putExtra("companyId", viewData.companyId);
        intent.putExtra("selectMode", viewData.selectMode);
        intent.putExtra("RoleBean", item);
        // The chosen member comes back through the activity's onActivityResult under
        // REQUEST_CODE_SELECT_APPROVER.
        mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_SELECT_APPROVER);
    }
}
