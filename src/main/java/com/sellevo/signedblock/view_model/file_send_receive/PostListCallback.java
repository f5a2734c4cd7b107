/*
 * Applies one page of the post list to the fragment's adapter; when the request ends, it stops
 * pull refresh and reports load-more failures.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.file_send_receive.FileSendReceiveListAdapter;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveListResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveListViewData;

import java.util.List;

class PostListCallback extends RxCallback<List<FileSendReceiveListResult>> {
    final FileSendReceiveListViewModel viewModel;
    final int pageNo;
    final FileSendReceiveListAdapter adapter;
    final FileSendReceiveListViewData viewData;
    final int type;

    PostListCallback(FileSendReceiveListViewModel viewModel,
                     Activity activity,
                     final int pageNo,
                     final FileSendReceiveListAdapter adapter,
                     final FileSendReceiveListViewData viewData,
                     final int type) {
        super(activity);
        this.viewModel = viewModel;
        this.pageNo = pageNo;
        this.adapter = adapter;
        this.viewData = viewData;
        this.type = type;
    }

    @Override
    public void onSuccess(List<FileSendReceiveListResult> list, String msg) {
        // The empty view is set up from the fragment's current adapter, while the data goes to the
        // adapter captured when getList ran.
        AdapterUtils.setEmptyViewListLayoutNew(viewModel.mFragment.getActivity(),
                viewModel.mFragment.getAdapter(),
                pageNo, R.string.no_file, R.mipmap.meeting_empty);

        // pageSize and pageNo are the ones used in the request body for this page.
        AdapterUtils.refreshData(adapter, list, viewData.pageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        // Base handling runs first; then type 1, a pull refresh from refresh(), clears the refresh
        // indicator.
        super.onFinish(isError);
        if (type == 1) {
            viewModel.mFragment.setRefreshing(false);
        }
        // A failed load of page 2 or later tells the adapter that load-more failed; failures on
        // page 1 are not reported this way.
        if (pageNo > 1 && isError) {
            if (null != adapter) {
                adapter.loadMoreFail();
            }
        }
    }
}
