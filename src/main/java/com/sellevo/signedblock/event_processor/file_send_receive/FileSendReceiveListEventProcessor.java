/*
 * Handles the file send/receive list fragment: pull-to-refresh, paging, the enterprise picker and
 * taps on list rows. Refresh and load-more both go through the fragment's view model, and the next
 * page is worked out from how many rows the view data already holds. A row tap can mark the post
 * as read and then opens the details screen with the post's id, title and the current query type
 * and company.
 */
package com.sellevo.signedblock.event_processor.file_send_receive;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveDetailsActivity;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveListFragment;
import com.sellevo.signedblock.adapter.file_send_receive.FileSendReceiveListAdapter;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveListResult;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveListViewData;

/**
 * describe：文件收发列表 点击事件
 */
public class FileSendReceiveListEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private FileSendReceiveListFragment mFragment;

    public FileSendReceiveListEventProcessor(FileSendReceiveListFragment fragment) {
        mFragment = fragment;
    }


    @Override
    public void onRefresh() {
        FileSendReceiveListAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    /**
     * 点击事件处理
     *
     * @param v {@link View}
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the icon and the enterprise name text open the same enterprise picker.
            case R.id.img_select_enterprise:
            case R.id.tv_enterprise_name:
                //选择所在企业
                mFragment.getViewModel().showSelectTheirEnterprise();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        FileSendReceiveListViewData viewData = mFragment.getViewData();
        // The page number is one past the number of full pages already loaded. For example, 20
        // rows with a pageSize of 10 gives 20/10+1 = 3. Integer division drops a partial page, so
        // 25 rows also gives 3.
        int page = viewData.mDatas.size() / viewData.pageSize + 1;
        mFragment.getViewModel().getList(0, page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The handler ignores the id of the tapped child, so any clickable child in a row opens
        // the details.
        FileSendReceiveListResult result = (FileSendReceiveListResult) adapter.getItem(position);

        //查询类型为0时，调用标记已读的接口
        if (mFragment.getViewData().queryType == 0) {
            // readPost is started before the navigation and is not waited on. The details screen
            // opens whether or not the mark-read call succeeds.
            mFragment.getViewModel().readPost(result.getId());
        }

        //跳转详情界面
        ActivityStartManager.startActivity(mFragment.getActivity(), FileSendReceiveDetailsActivity.class,
                "postId", result.getId(),
                "queryType", mFragment.getViewData().queryType,
                "title", result.getTitle(),
                "companyId", mFragment.getViewData().companyId);
    }
}
