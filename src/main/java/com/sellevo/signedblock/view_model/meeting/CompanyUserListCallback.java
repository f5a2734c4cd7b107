/*
 * Handles the company staff list response for the invite screen. It stores the list in the
 * activity's view data and rewrites each display name to carry the mobile number in parentheses.
 * It then redraws the screen, and it stops the refresh spinner whenever the request ends.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.app.Activity;

import com.sellevo.signedblock.bean.meeting.SortModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

class CompanyUserListCallback extends RxCallback<List<SortModel>> {
    final InvitePeopleListViewModel viewModel;

    CompanyUserListCallback(InvitePeopleListViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    public void onSuccess(List<SortModel> mDatas, String msg) {
        this.viewModel.mActivity.getViewData().mDatas = mDatas;
        int i = 0;

        for (int len = mDatas.size(); i < len; ++i) {
            SortModel sortModel = mDatas.get(i);
            if (CommonUtils.isEmpty(sortModel.getRealName())) {
                // A blank name becomes the fixed placeholder plus the mobile, e.g. "未实名(1234)".
                // clickSelected later cuts names at the first "(", so every row must get this
                // suffix.
                sortModel.setRealName("未实名(" + sortModel.getUserMobile() + ")");
            } else {
                sortModel.setRealName(sortModel.getRealName() + "(" + sortModel.getUserMobile() + ")");
            }
        }

        this.viewModel.mActivity.refreshAllView(mDatas);
    }

    public void onFinish(boolean isError) {
        super.onFinish(isError);
        this.viewModel.mActivity.setRefreshing(false);
    }
}
