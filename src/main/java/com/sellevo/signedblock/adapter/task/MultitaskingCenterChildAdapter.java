/*
 * Binds one task row for the multitasking center. It shows the task name, a full year-month-day
 * deadline, and a status background, icon and label chosen by execution status. In-progress and
 * overdue rows also show a time-distance text, computed between the item's own timestamp and its
 * parsed end time.
 */
package com.sellevo.signedblock.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.task.MultitaskingCenterBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.view_holder.ViewHolderSecond;

import java.util.List;

public class MultitaskingCenterChildAdapter extends BaseQuickAdapter<MultitaskingCenterBean.MultitaskingCenterChildBean, ViewHolderSecond> {

    public MultitaskingCenterChildAdapter(List<MultitaskingCenterBean.MultitaskingCenterChildBean> taskList) {
        super(R.layout.item_task_two,taskList);
    }

    @Override
    protected void convert(ViewHolderSecond helper, MultitaskingCenterBean.MultitaskingCenterChildBean item) {
        helper.mTaskItemTv.setText(item.getTaskName());
        String startTime = DateUtils.stringDate2String(item.getStartTime(), "yyyy年MM月dd日");
        String endTime = DateUtils.stringDate2String(item.getEndTime(), "yyyy年MM月dd日");
        // Only the end date is shown on the deadline line.
        helper.mDeadlineItemTv.setText("截止时间：" + endTime);
        // The item's timestamp is the reference time and must share a unit with the parsed end
        // time for the comparisons below.
        long currentTime = item.getTimestamp();
        switch (item.getTaskExeStatus()){
            case 1://未开始
                helper.mStatesItemRl.setBackgroundResource(R.drawable.shape_ffede9_all_3);
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_not_started);
                helper.mStatesItemTv.setText("未开始");
                helper.mTimeRemainingItemTv.setText("");
                break;
            case 2://进行中
                // The in-progress and overdue states share this background and icon and differ
                // only in label and time text.
                helper.mStatesItemRl.setBackgroundResource(R.drawable.shape_fff6e5_all_3);
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_underway);
                helper.mStatesItemTv.setText("进行中");
                // Remains 0 for an empty end time, so a positive reference time is never below it
                // and the delayed label is kept.
                long endTimeStamp = 0;
                if (!CommonUtils.isEmpty(item.getEndTime())) {
                    endTimeStamp = DateUtils.getStringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                }
                String remainingTimeString = "延期";
                // Remaining time is shown only while the reference time is strictly earlier than
                // the end. Equal values count as delayed.
                if (currentTime < endTimeStamp) {
                    remainingTimeString = "剩余时间";
                }
                // The distance is taken from the reference time to the end time in both outcomes
                // of the check above.
                String remainingTime = DateUtils.getDistanceTime(currentTime, endTimeStamp, true);

                helper.mTimeRemainingItemTv.setText(remainingTimeString + remainingTime);
                break;
            case 3://已完成
                helper.mStatesItemRl.setBackgroundResource(R.drawable.shape_e8fff4_all_3);
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_finished);
                helper.mStatesItemTv.setText("已完成");
                helper.mTimeRemainingItemTv.setText("");
                break;
            case 4://已逾期
                helper.mStatesItemRl.setBackgroundResource(R.drawable.shape_fff6e5_all_3);
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_underway);
                helper.mStatesItemTv.setText("已逾期");
                long endTimeStamps = 0;
                if (!CommonUtils.isEmpty(item.getEndTime())) {
                    endTimeStamps = DateUtils.getStringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                }
                // Here the end time is passed first and the reference time second, the reverse of
                // the in-progress branch.
                String remainingTimes = DateUtils.getDistanceTime(endTimeStamps, currentTime, true);

                // The overdue text always carries the delayed prefix, without comparing the two
                // times.
                helper.mTimeRemainingItemTv.setText("延期" + remainingTimes);
                break;
        }

    }
}
