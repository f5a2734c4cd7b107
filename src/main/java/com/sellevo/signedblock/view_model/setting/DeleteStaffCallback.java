/*
 * Handles a staff deletion reply: on success it toasts and drops the member from the staff
 * manager's list locally, with no reload, and the caller's wait dialog closes when the request
 * ends.
 */
package com.sellevo.signedblock.view_model.setting;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;

/**
 * 删除员工监听：成功后从列表中移除该员工
 */
class DeleteStaffCallback extends RxCallback<Object> {
    final StaffManagerViewModel viewModel;
    final StaffBean bean;
    final WaitDialog dialog;

    DeleteStaffCallback(StaffManagerViewModel viewModel, Activity activity, StaffBean bean, WaitDialog dialog) {
        super(activity);
        this.viewModel = viewModel;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object s, String msg) {
        Toaster.showShort(R.string.delete_success);
        // List.remove(Object) drops only the first element equal to bean; if none matches, the
        // list is unchanged but still redrawn.
        viewModel.mActivity.getViewData().mDatas.remove(bean);
        viewModel.mActivity.refreshList();
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        dialog.dismiss();
    }
}
