/*
 * Takes the reply to a staff list request for the staff manager screen, replacing the shown rows
 * wholesale and stopping the refresh indicator once the request ends.
 */
package com.sellevo.signedblock.view_model.setting;

import android.app.Activity;

import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.setting.StaffManagerViewData;

import java.util.List;

/**
 * 员工列表监听：用新列表替换 viewData 中的员工并刷新页面
 */
class CompanyUserListCallback extends RxCallback<List<StaffBean>> {
    final StaffManagerViewModel viewModel;
    final StaffManagerViewData viewData;

    CompanyUserListCallback(StaffManagerViewModel viewModel, Activity activity, StaffManagerViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }

    @Override
    public void onSuccess(List<StaffBean> list, String msg) {
        // Cleared before the null check, so a null reply shows an empty list instead of the old
        // rows.
        viewData.mDatas.clear();
        if (list != null) {
            viewData.mDatas.addAll(list);
        }
        viewModel.mActivity.refreshList();
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Runs whether or not isError is set, after super, so the pull-to-refresh spinner stops on
        // failures too.
        viewModel.mActivity.setRefreshing(false);
    }
}
