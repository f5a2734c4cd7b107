/*
 * Handles refresh, load-more and row taps for the contract template list shown in
 * ContractTemplateListFragment. Every step goes through the fragment's adapter, view data and view
 * model, so these must exist before events arrive. Refresh clears the rows and reloads. Load-more
 * requests the next page from the count held. A tap opens a preview of the template in
 * WebViewBottomBtnActivity0 using the fragment's context.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.business_negotiation.ContractTemplateListFragment;
import com.sellevo.signedblock.activity.business_negotiation.WebViewBottomBtnActivity0;
import com.sellevo.signedblock.adapter.business_negotiation.ContractTemplateListAdapter;
import com.sellevo.signedblock.bean.result.ContractTemplateListBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.business_negotiation.ContractTemplateListViewData;

public class ContractTemplateListEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private ContractTemplateListFragment mFragment;

    public ContractTemplateListEventProcessor(ContractTemplateListFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Clearing the adapter's list and hiding the empty view comes first, so the old rows and
        // the empty placeholder are gone while refresh runs.
        ContractTemplateListAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();


        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onLoadMoreRequested() {
        ContractTemplateListViewData viewData = mFragment.getViewData();
        // This view data's size field is pageSize. With 15 items at page size 10, 15/10+1 = 2, so
        // page 2 is asked for.
        int pageNo = viewData.mDatas.size() / viewData.pageSize + 1;
        mFragment.getViewModel().getList(0, pageNo);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractTemplateListBean bean = mFragment.getAdapter().getItem(position);
        // The URL carries the user's token, the template id and the fixed flags isDraft=0 and
        // isPreview=1. The id goes to open twice, together with signMainBean and the title.
        String url = YqlUtils.getRealWebViewUrl() + "/#/cycle/model?token=0" + UserManager.getInstance().getToken() + "&id=" + bean.getId() + "&isDraft=0&isPreview=1";

        WebViewBottomBtnActivity0.open(mFragment.getContext(), url, 91,
                bean.getId(), mFragment.getViewData().signMainBean, bean.getId(), bean.getTitle());

    }
}
