/*
 * Handles the specific-task message list: pull-to-refresh clears the adapter and reloads, reaching
 * the end requests the next page, and taps on a row's child views open the related task, mark the
 * message read or delete it. Opening a task also sends a read-status update and sets commitStatus
 * in the view data before the view model fetches the task.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.SpecificMessageListActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.view_data.specific_task.SpecificMessageListViewData;

/**
 * 消息通知列表
 */
public class SpecificMessageListEventProcessor implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    private SpecificMessageListActivity mActivity;

    public SpecificMessageListEventProcessor(SpecificMessageListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onRefresh() {
        MessageAdapter adapter = mActivity.getAdapter();
        // Old messages are cleared and the empty view hidden before refresh(), so the list is
        // blank rather than showing the placeholder during the reload.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        SpecificMessageListViewData viewData = mActivity.getViewData();
        // Next page is rows held divided by page size plus one in integer division: 40 rows at
        // size 20 gives 3; mPageSize must be nonzero.
        int mPage = viewData.mDatas.size() / viewData.mPageSize + 1;// 下一页
        mActivity.getViewModel().getList(0, mPage);
    }

    // 列表item的点击
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        MessageBean msgBean = (MessageBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.contract_msg_cl_item:
                // The read-status update is sent before the contractId check, so even a message
                // whose task is gone gets it; on success ifRead becomes 1 and the whole list
                // redraws.
                ProtocolUtils.setMessageStatus(null, mActivity, 1, msgBean.id, new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        msgBean.ifRead = 1;
                        adapter.notifyDataSetChanged();
                    }
                });
                // With an empty contractId the task_has_delete toast is shown and no task data is
                // requested.
                if (CommonUtils.isEmpty(msgBean.getContractId())) {
                    Toaster.showShort(mActivity.getString(R.string.task_has_delete));
                    return;
                }
                // messageType 39 sets commitStatus 2 and any other type sets 0; it is stored
                // before getTaskData so the value is already in the view data when that call runs.
                if (msgBean.getMessageType() == 39) {
                    mActivity.getViewData().commitStatus = 2;
                } else {
                    mActivity.getViewData().commitStatus = 0;
                }
                mActivity.getViewModel().getTaskData(msgBean);
                break;
            case R.id.item_msg_btn_flag_readed:
                //修改已读
                mActivity.getViewModel().flagReaded(msgBean);
                break;
            case R.id.item_msg_btn_delete:
                //删除
                mActivity.getViewModel().deleteMsg(msgBean);
                break;
            default:
                break;
        }
    }

}
