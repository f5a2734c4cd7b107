/*
 * Applies the result of the encrypted person search from AddPersonalViewModel.search to the main
 * result list. On a hit it shows that list with the search-result title. On a miss it shows the
 * no-match text and, if usual signatories were loaded earlier, the link back to them. onFinish
 * closes the first-page wait dialog and reports load-more failures on later pages.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;

import java.util.List;

class SearchResultCallback extends RxCallback<List<AddPersonSignBean>> {
    final AddPersonalViewModel viewModel;
    final  String inputContent;
    final  PersonalAdapter adapter;
    final AddPersonalViewData viewData;
    final  int pageNo;
    /**
     * Null for pages after the first, since search creates the dialog only when pageNo is 1.
     */
    final  WaitDialog dialog;

    SearchResultCallback(AddPersonalViewModel viewModel, Activity activity, String inputContent, PersonalAdapter adapter, AddPersonalViewData viewData, int pageNo, WaitDialog finalMWaitDialog) {
        super(activity);
        this.viewModel = viewModel;
        this.inputContent = inputContent;
        this.adapter = adapter;
        this.viewData = viewData;
        this.pageNo = pageNo;
        this.dialog = finalMWaitDialog;
    }

    @Override
    public void onSuccess(List<AddPersonSignBean> addPersonSignBeans, String message) {
        if (!CommonUtils.isEmpty(addPersonSignBeans)) {
            // Hits replace the usual-signatory view with the main list and hide the back link.
            viewModel.mActivity.getRecyclerView().setVisibility(View.VISIBLE);
            viewModel.mActivity.getRvUsualSignedSubject().setVisibility(View.GONE);
            viewModel.mActivity.tvNoMatchResult.setVisibility(View.GONE);
            viewModel.mActivity.tvSearchResultTitle.setText(viewModel.mActivity.getResources().getString(R.string.search_result));
            viewModel.mActivity.tvBackPreviousOperation.setVisibility(View.GONE);
            for (int i = 0; i < addPersonSignBeans.size(); i++) {
                addPersonSignBeans.get(i).searchKeyword = inputContent;
                // Every returned row is made clickable and tagged with the keyword.
                addPersonSignBeans.get(i).setClickable(true);
            }
        } else {
            viewModel.mActivity.getRecyclerView().setVisibility(View.GONE);
            viewModel.mActivity.getRvUsualSignedSubject().setVisibility(View.GONE);
            viewModel.mActivity.tvNoMatchResult.setVisibility(View.VISIBLE);
            // The back link appears only when UsualSignatoryCallback stored a non-empty list
            // earlier, so there is something to return to.
            viewModel.mActivity.tvBackPreviousOperation.setVisibility(CommonUtils.isEmpty(viewModel.mActivity.getViewData().mUsualSignatoryDatas) ? View.GONE : View.VISIBLE);
            viewModel.mActivity.tvSearchResultTitle.setText(viewModel.mActivity.getResources().getString(R.string.search_result));
        }
        viewModel.mActivity.getViewData().mSearchKeyword = inputContent;
        // Runs in both branches, so an empty result also reaches the main adapter with the same
        // page number and page size.
        AdapterUtils.refreshData(adapter, addPersonSignBeans, viewData.mPageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        // The base handling runs before the dialog is dismissed.
        super.onFinish(isError);
        if(dialog != null){
            dialog.dismiss();
        }
        // Only later pages report loadMoreFail, so for pageNo 2 with an error the adapter is told;
        // a failed first page only closes the dialog.
        if (pageNo > 1 && isError) {
            if (adapter != null) {
                adapter.loadMoreFail();
            }
        }
    }



}
