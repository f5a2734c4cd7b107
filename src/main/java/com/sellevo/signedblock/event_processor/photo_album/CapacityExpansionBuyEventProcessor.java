/*
 * Handles the capacity-expansion purchase screen: pull-to-refresh, load-more paging, the check box
 * on each item and the buy button, all forwarded through the activity given to the constructor.
 * Refresh clears the adapter and asks the view model for page 1. Load-more computes the next page
 * from the rows already held. A check-box tap hands the item and its position to clickSelected,
 * and the buy button checks the photoId kept in the activity's view data.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.CapacityExpansionBuyActivity;
import com.sellevo.signedblock.adapter.photo_album.CapacityExpansionBuyAdapter;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.photo_album.CapacityExpansionBuyViewData;

public class CapacityExpansionBuyEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener


{
    private CapacityExpansionBuyActivity mActivity;

    public CapacityExpansionBuyEventProcessor(CapacityExpansionBuyActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // Rows are cleared and redrawn before refreshData(1), so the list starts empty for the
        // first page; the null check covers screens without an empty view.
        CapacityExpansionBuyAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only taps on the item_check child are acted on; other child views fall through to
            // default.
            case R.id.item_check:
                PhotoShowListBean itemData = mActivity.getAdapter().getItem(position);
                mActivity.getViewModel().clickSelected(itemData, position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        CapacityExpansionBuyViewData viewData = mActivity.getViewData();
        // With 30 rows and a page size of 10 this requests page 4; a page size of 0 throws
        // ArithmeticException.
        int nextPage = viewData.mDatas.size() / viewData.mPageSize + 1;

        mActivity.getViewModel().getList(0, nextPage);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_buy:
                //购买
                Toaster.showShort("值：" + mActivity.getViewData().photoId);
                if (CommonUtils.isEmpty(mActivity.getViewData().photoId)) {
                    Toaster.showShort(mActivity.getString(R.string.please_select_album_cover));
                    return;
                }
                break;
            default:
                break;
        }
    }
}
