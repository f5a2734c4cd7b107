/*
 * Renders historical task rows with the same layout and steps as HomeSpecificTaskMainListAdapter:
 * commit state, order number, start and deadline times, countdown, execution-status label and
 * urgency badge. Here "now" always comes from the device clock, and the second time line is
 * labelled 开始时间. Colors come from the passed activity and drawables from mContext.
 */
package com.sellevo.signedblock.adapter.specific_task;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.SpecificHistoricalTaskListActivity;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;

import java.util.List;

public class SpecificHistoricalTaskListAdapter extends BaseQuickAdapter<HomeSpecificTaskBean, BaseViewHolder> {
    /**
     * Serves as the Context for getColor and the DataUtil status color, so it must be non-null
     * before rows bind.
     */
    private SpecificHistoricalTaskListActivity mActivity;

    public SpecificHistoricalTaskListAdapter(List<HomeSpecificTaskBean> data, SpecificHistoricalTaskListActivity activity) {
        super(R.layout.item_home_specific_task_main_list, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSpecificTaskBean item) {
        helper.setText(R.id.tv_title, item.getTaskName());
        TextView textView = helper.getView(R.id.tv_commit_Status);
        // Commit status 0 or 1 keeps c_333333 and status 2 turns red. Other values leave state
        // null and do not set a color.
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
        // Hidden only when sort type is 1; the text below is set regardless.
        helper.setVisible(R.id.tv_commit_Status, item.getSortType() != 1);
        helper.setText(R.id.tv_commit_Status, state);
        helper.setText(R.id.tv_work_order_number, "工单编号：" + item.getTaskNo());
        helper.setText(R.id.tv_start_time, "开始时间：" + item.getStartTime());
        helper.setText(R.id.tv_end_time, "截止时间：" + item.getEndTime());

        // Always the device clock; any timestamp on the item is ignored in this list.
        long currentTime = System.currentTimeMillis();
        // An empty deadline yields 0, so with a positive clock value the comparison fails and the
        // prefix becomes 延期.
        long endTime = CommonUtils.isEmpty(item.getEndTime()) ? 0 : DateUtils.getStringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        // 设置间隔时间
        String time = currentTime < endTime ? "还剩" : "延期";
        helper.setText(R.id.tv_remaining_time, time + DateUtils.getDistanceTime(currentTime, endTime, true));
        // 设置标签
        helper.setText(R.id.tv_status, DataUtil.getAdminTaskExeStatus(item.getCommitStatus(), item.getTaskExeStatus()));
        helper.setTextColor(R.id.tv_status, DataUtil.getUserTaskExeStatusColor(mActivity, item.getTaskExeStatus()));
        // The badge text is set here, and its background is chosen at the end of the method.
        helper.setText(R.id.tv_exigence, DataUtil.getEventLevelStatus(item.getEventLevelStatus()));
        // 状态为4/5/7时不显示剩余时间
        if (item.getTaskExeStatus() == 4 || item.getTaskExeStatus() == 7 || item.getTaskExeStatus() == 5) {
            helper.setGone(R.id.tv_remaining_time, false);
        } else {
            helper.setVisible(R.id.tv_remaining_time, true);
        }
        // 设置紧急程度
        if (item.getEventLevelStatus() == 1) {
            helper.getView(R.id.tv_exigence).setBackground(mContext.getDrawable(R.drawable.shape_round_color_5f79ab_2));
        } else if (item.getEventLevelStatus() == 2) {
            helper.getView(R.id.tv_exigence).setBackground(mContext.getDrawable(R.drawable.shape_round_color_fd6400_2));
        } else {
            helper.getView(R.id.tv_exigence).setBackground(mContext.getDrawable(R.drawable.shape_round_color_ff847f_2));
        }
    }

}
