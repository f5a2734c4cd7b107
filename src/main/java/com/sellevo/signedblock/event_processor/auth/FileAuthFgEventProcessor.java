/*
 * Handles the file authorization list fragment: pull-to-refresh, paging, row taps, and the
 * check-all, mandate and sort controls, each forwarded to the view model. Refresh and load-more
 * both carry the view data's folderId, so reloads stay inside the current folder. The
 * message-event hook has only a default case, so every event type is ignored.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.FileAuthFragment;
import com.sellevo.signedblock.adapter.auth.FileAuthAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.utils.ButtonUtil;
import com.sellevo.signedblock.view_data.auth.FileAuthFgViewData;

public class FileAuthFgEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FileAuthFragment mFragment;

    public FileAuthFgEventProcessor(FileAuthFragment fragment){
        this.mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        FileAuthAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        // The reload starts at page 1 for the current folder, after the rows are cleared and the
        // empty view is hidden.
        mFragment.getViewModel().refreshData(1, mFragment.getViewData().folderId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractListBean item = mFragment.getAdapter().getItem(position);
        mFragment.getViewModel().clickContract(item, position);
    }

    @Override
    public void onLoadMoreRequested() {
        FileAuthFgViewData viewData = mFragment.getViewData();
        // Page is rows held over page size, plus one, using integer division: 30 rows at size 15
        // give page 3.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, page, viewData.folderId);
    }

    public void onMessageEvent(MsgEventBean bean) {
        int type = bean.type;
        switch (type) {
            default:
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.file_mandate_ll_checkall:
                mFragment.getViewModel().clickCheckAll();
                break;
            case R.id.file_mandate_view_mandate:
                mFragment.getViewModel().clickMandate();
                break;
            case R.id.cl_click_sort_view:
                // isFastDoubleClick filters out rapid repeat taps, so one burst of taps requests
                // the folder list only once.
                if (!ButtonUtil.isFastDoubleClick()) {
                    // The sort container is looked up in the activity, and the label in the
                    // fragment's own view.
                    RelativeLayout rl_sort_type = mFragment.getActivity().findViewById(R.id.rl_add_folder_sort_type);
                    TextView tv_sort_type = mFragment.getView().findViewById(R.id.tv_add_folder_sort_type);
                    // mSignOrder is passed minus one, so an order of 1 becomes 0 in this call.
                    mFragment.getViewModel().getContractFolderList(rl_sort_type, tv_sort_type, mFragment.getViewData().mSignOrder - 1, 2, mFragment.getViewData().mCompanyId, 0);
                }
                break;
                    default:
                        break;
        }
    }
}
