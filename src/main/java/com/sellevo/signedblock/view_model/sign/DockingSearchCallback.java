/*
 * Handles the result of the staff-list search started by AddPersonalViewModel.searchDockingPeople.
 * A non-empty list is shown in the usual-signatory list view, and an empty one shows the no-match
 * text and a toast.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;

import java.util.List;

class DockingSearchCallback extends RxCallback<List<AddPersonSignBean>> {
    final AddPersonalViewModel viewModel;
    final String inputContent;
    /**
     * Captured when the request was made, and used only for mPageSize.
     */
    final  AddPersonalViewData viewData;
    final  int pageNo;

    DockingSearchCallback(AddPersonalViewModel viewModel, Activity activity, String inputContent, AddPersonalViewData viewData, int pageNo) {
        super(activity);
        this.viewModel = viewModel;
        this.inputContent = inputContent;
        this.viewData = viewData;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(List<AddPersonSignBean> addPersonSignBeans, String message) {
        if (!CommonUtils.isEmpty(addPersonSignBeans)) {
            // Found people are shown in the usual-signatory list while the main result list stays
            // hidden.
            viewModel.mActivity.getRvUsualSignedSubject().setVisibility(View.VISIBLE);
            viewModel.mActivity.getRecyclerView().setVisibility(View.GONE);
            viewModel.mActivity.tvNoMatchResult.setVisibility(View.GONE);
            for (int i = 0; i < addPersonSignBeans.size(); i++) {
                // Each row is tagged with the keyword and type 1, and a blank user name falls back
                // to the mobile number so the row still shows a label.
                addPersonSignBeans.get(i).searchKeyword = inputContent;
                addPersonSignBeans.get(i).setType(1);
                if (CommonUtils.isEmpty(addPersonSignBeans.get(i).getUserName())) {
                    addPersonSignBeans.get(i).userName = addPersonSignBeans.get(i).getUserMobile();
                }
            }
            // The usual-signatory adapter receives these results, with pageNo and the page size
            // passed through.
            AdapterUtils.refreshData(viewModel.mActivity.getUsualSignatoryAdapter(), addPersonSignBeans, viewData.mPageSize, pageNo);
        } else {
            viewModel.mActivity.getRvUsualSignedSubject().setVisibility(View.GONE);
            viewModel.mActivity.getRecyclerView().setVisibility(View.GONE);
            viewModel.mActivity.tvNoMatchResult.setVisibility(View.VISIBLE);
            ToastUtils.showShort("搜索结果为空");
            // When nothing is found, it is the main list adapter that gets refreshed, not the one
            // used above.
            AdapterUtils.refreshData(viewModel.mActivity.getAdapter(), addPersonSignBeans, viewData.mPageSize, pageNo);
        }
        // The keyword is recorded whether or not anything matched.
        viewModel.mActivity.getViewData().mSearchKeyword = inputContent;
    }

}
