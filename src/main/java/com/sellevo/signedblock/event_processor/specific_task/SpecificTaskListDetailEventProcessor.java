/*
 * Handles clicks on the specific-task detail screen: previewing the task's PDF, closing the task
 * through a report screen, and leaving a reply. Which report screen the close button opens depends
 * on leaderManage and sortType from the view data, and a reply is stored in the view data before
 * the view model sends it.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.LookOverReportListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.activity.specific_task.SummarizeReportActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.dialog.AddTaskInstructionCommentsDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;

/**
 * 专项任务列表明细
 */
public class SpecificTaskListDetailEventProcessor implements BaseQuickAdapter.OnItemClickListener {

    private SpecificTaskListDetailActivity mActivity;

    public SpecificTaskListDetailEventProcessor(SpecificTaskListDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    public void onClick(View v) {
        CertificateBean certificateBean = new CertificateBean();
        certificateBean.setCompanyId(mActivity.getViewData().companyId);
        int id = v.getId();
        // The same fileUrl is passed as both of startBrowsePdfActivity's last two arguments.
        if (id == R.id.rl_appeal_file) {
            //签署时间、PDF文件点击预览
            mActivity.getViewModel().startBrowsePdfActivity(mActivity, mActivity.getViewData().fileUrl, mActivity.getViewData().fileUrl);
        } else if (id == R.id.btn_close_task) {
            //结束汇报
            if (mActivity.getViewData().leaderManage == 1 && mActivity.getViewData().sortType==1) {
                // Only when leaderManage is 1 and sortType is 1 does the button open the report
                // list, with showBottomLayout true and taskExeStatus; in every other case it goes
                // straight to the summary-report screen with just mTaskId.
                ActivityStartManager.startActivity(mActivity, LookOverReportListActivity.class,
                        "taskExeStatus", mActivity.getViewData().taskExeStatus,
                        "showBottomLayout", true,
                        "mTaskId", mActivity.getViewData().taskId
                        );
            } else {
                ActivityStartManager.startActivity(mActivity, SummarizeReportActivity.class,
                        "mTaskId", mActivity.getViewData().taskId
                        );
            }
        } else if (id == R.id.tv_leave_message) {
            //回复留言
            new AddTaskInstructionCommentsDialog(mActivity, "回复留言", leaveMessageContent -> {
                // The text is stored first and checked afterwards; empty text stops here, and
                // leaveMessage() takes no arguments and runs only after leaveMessageContent is
                // set.
                mActivity.getViewData().leaveMessageContent = leaveMessageContent;
                if (CommonUtils.isEmpty(mActivity.getViewData().leaveMessageContent)) {
                    return;
                }
                mActivity.getViewModel().leaveMessage();
            }).showDialog();
        }
    }

}
