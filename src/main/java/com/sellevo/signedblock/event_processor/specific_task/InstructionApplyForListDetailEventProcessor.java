/*
 * Handles the instruction-application detail screen: pull-to-refresh empties the reply list and
 * asks the view model to reload, and the leave-message button opens a comment dialog whose text is
 * stored in the view data before the view model sends it.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListDetailActivity;
import com.sellevo.signedblock.adapter.specific_task.InstructionReplyContentListAdapter;
import com.sellevo.signedblock.dialog.AddTaskInstructionCommentsDialog;
import com.sellevo.signedblock.utils.CommonUtils;

/**
 * 指令申请详情
 */
public class InstructionApplyForListDetailEventProcessor implements SwipeRefreshLayout.OnRefreshListener {

    private InstructionApplyForListDetailActivity mActivity;

    public InstructionApplyForListDetailEventProcessor(InstructionApplyForListDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onRefresh() {
        InstructionReplyContentListAdapter adapter = mActivity.getAdapter();
        // Replies are cleared and the empty view hidden before refresh(), so old replies vanish at
        // once while new ones load.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_leave_message:
                new AddTaskInstructionCommentsDialog(mActivity, "回复留言", inputContent -> {
                    // The text is stored even when empty, but only non-empty text leads to
                    // instructionLeaveMessage(), which takes no arguments and is called after
                    // inputContent is set.
                    mActivity.getViewData().inputContent = inputContent;
                    if (CommonUtils.isEmpty(inputContent)) {
                        return;
                    }
                    mActivity.getViewModel().instructionLeaveMessage();
                }).showDialog();
                break;
            default:
                break;
        }
    }
}
