/*
 * Binds each HomeSpecificTaskBean to a row of item_home_specific_task_main_list, filling in the
 * title, commit state, order number, dispatch and deadline times, a remaining-or-overdue
 * countdown, an execution-status label and an urgency badge. The activity passed in supplies text
 * colors, and the adapter's own mContext supplies badge drawables. Because rows are reused, each
 * visibility toggle has an explicit branch for both cases.
 */
package com.sellevo.signedblock.adapter.specific_task;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;

import java.util.List;

public class HomeSpecificTaskMainListAdapter extends BaseQuickAdapter<HomeSpecificTaskBean, BaseViewHolder> {
    /**
     * Used as the Context for every getColor call, including the status color from DataUtil, so
     * convert needs it to be non-null.
     */
    private HomeSpecificTaskMainListActivity mActivity;

    public HomeSpecificTaskMainListAdapter(List<HomeSpecificTaskBean> data, HomeSpecificTaskMainListActivity activity) {
        super(R.layout.item_home_specific_task_main_list, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSpecificTaskBean item) {
        helper.setText(R.id.tv_title, item.getTaskName());
        TextView textView = helper.getView(R.id.tv_commit_Status);
        // Commit status 0, 1 and 2 map to not submitted, submitted and rejected, with rejected
        // shown in red. Any other value leaves state null and does not touch the text color.
        String state = null;
        if (item.getCommitStatus() == 0) {
            textView.setTextColor(mActivity.getColor(R.color.c_333333));
            state = "未提交";
        } else if (item.getCommitStatus() == 1) {
            textView.setTextColor(mActivity.getColor(R.color.c_333333));
            state = "已提交";
        } else if (item.getCommitStatus() == 2) {
            textView.setTextColor(mActivity.getColor(R.color.red));
            state = "已驳回";
        }
        // The commit label is shown for every sort type except 1, and its text is set either way.
        helper.setVisible(R.id.tv_commit_Status, item.getSortType() != 1);
        helper.setText(R.id.tv_commit_Status, state);
        helper.setText(R.id.tv_work_order_number, "工单编号：" + item.getTaskNo());
        helper.setText(R.id.tv_start_time, "派单时间：" + item.getStartTime());
        helper.setText(R.id.tv_end_time, "截止时间：" + item.getEndTime());

        // A nonzero timestamp on the item stands in for the device clock as "now"; 0 means the
        // item carries none.
        long currentTime = item.getTimeStamp() == 0 ? System.currentTimeMillis() : item.getTimeStamp();
        // An empty deadline gives endTime 0. With a positive currentTime the check below is then
        // false, so the row reads 延期 plus the distance between currentTime and 0.
        long endTime = CommonUtils.isEmpty(item.getEndTime()) ? 0 : DateUtils.getStringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        // 设置间隔时间
        String textToTime = currentTime < endTime ? "还剩" : "延期";
        helper.setText(R.id.tv_remaining_time, textToTime + DateUtils.getDistanceTime(currentTime, endTime, true));
        // 状态为4/5/7时不显示剩余时间
        if (item.getTaskExeStatus() == 4 || item.getTaskExeStatus() == 7 || item.getTaskExeStatus() == 5) {
            helper.setGone(R.id.tv_remaining_time, false);
        } else {
            helper.setVisible(R.id.tv_remaining_time, true);
        }
        // 设置标签
        helper.setText(R.id.tv_status, DataUtil.getAdminTaskExeStatus(item.getCommitStatus(), item.getTaskExeStatus()));
        helper.setTextColor(R.id.tv_status, DataUtil.getUserTaskExeStatusColor(mActivity, item.getTaskExeStatus()));
        // 设置紧急程度
        helper.setText(R.id.tv_exigence, DataUtil.getEventLevelStatus(item.getEventLevelStatus()));
        // Urgency levels 1 and 2 get their own backgrounds, and every other level, including 0,
        // falls back to the ff847f shape.
        if (item.getEventLevelStatus() == 1) {
            helper.getView(R.id.tv_exigence).setBackground(mContext.getDrawable(R.drawable.shape_round_color_5f79ab_2));
        } else if (item.getEventLevelStatus() == 2) {
            helper.getView(R.id.tv_exigence).setBackground(mContext.getDrawable(R.drawable.shape_round_color_fd6400_2));
        } else {
            helper.getView(R.id.tv_exigence).setBackground(mContext.getDrawable(R.drawable.shape_round_color_ff847f_2));
        }
    }
}
