/*
 * Handles refresh, load-more and row taps for the collected contract template list in
 * ContractTemplateCollectListActivity. Refresh clears the shown rows and calls the view model's
 * refresh. Load-more asks for the page after those already held. A tap opens the template preview
 * in WebViewBottomBtnActivity0.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.business_negotiation.ContractTemplateCollectListActivity;
import com.sellevo.signedblock.activity.business_negotiation.WebViewBottomBtnActivity0;
import com.sellevo.signedblock.adapter.business_negotiation.ContractTemplateListAdapter;
import com.sellevo.signedblock.bean.result.ContractTemplateListBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.business_negotiation.ContractTemplateCollectListViewData;

public class ContractTemplateCollectListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private ContractTemplateCollectListActivity mActivity;

    public ContractTemplateCollectListEventProcessor(ContractTemplateCollectListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The shown rows are emptied and the empty view hidden before the reload, so stale rows
        // and the placeholder do not linger.
        ContractTemplateListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();


        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        ContractTemplateCollectListViewData viewData = mActivity.getViewData();
        // Integer division gives the next page: 40 items at page size 20 give 40/20+1 = 3, and 45
        // items also give 3.
        int pageNo = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageNo);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractTemplateListBean bean = mActivity.getAdapter().getItem(position);
        // The preview URL joins the web base URL, the user's token and the template id with the
        // fixed flags isDraft=0 and isPreview=1. open gets the id twice, along with the view
        // data's signMainBean and the template title.
        String url = YqlUtils.getRealWebViewUrl() + "/#/cycle/model?token=0" + UserManager.getInstance().getToken() + "&id=" + bean.getId() + "&isDraft=0&isPreview=1";

        WebViewBottomBtnActivity0.open(mActivity, url, 91,
                bean.getId(), mActivity.getViewData().signMainBean, bean.getId(), bean.getTitle());

    }
}
