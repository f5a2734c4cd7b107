/*
 * Binds one task row inside a history group. It shows the task name, a month-day start-end range,
 * and a status icon and label chosen by the item's execution status. For in-progress and overdue
 * tasks it also shows a time-distance text, computed from the item's own timestamp rather than the
 * device clock and the end time parsed from its string form.
 */
package com.sellevo.signedblock.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.task.HistoricalTaskBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_holder.ViewHolderSecond;

import java.util.List;

public class HistoricalTaskChildAdapter extends BaseQuickAdapter<HistoricalTaskBean.HistoricalTaskChildBean, ViewHolderSecond> {

    public HistoricalTaskChildAdapter(List<HistoricalTaskBean.HistoricalTaskChildBean> taskList) {
        super(R.layout.item_task_two,taskList);
    }

    @Override
    protected void convert(ViewHolderSecond helper, HistoricalTaskBean.HistoricalTaskChildBean item) {
        helper.mTaskItemTv.setText(item.getTaskName());
        // Both dates are reformatted to month-day only, so the range drops the year.
        String startTime = DateUtils.stringDate2String(item.getStartTime(), "MM月dd日");
        String endTime = DateUtils.stringDate2String(item.getEndTime(), "MM月dd日");
        helper.mDeadlineItemTv.setText("截止时间：" + startTime + "-" + endTime);
        // The item's timestamp stands in for "now". The parsed end time must use the same unit for
        // the comparisons and distances below to hold.
        long currentTime = item.getTimestamp();
        switch (item.getTaskExeStatus()){
            case 1://未开始
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_not_started);
                helper.mStatesItemTv.setText("未开始");
                helper.mTimeRemainingItemTv.setText("");
                break;
            case 2://进行中
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_underway);
                helper.mStatesItemTv.setText("进行中");
                // Stays 0 when the end time is empty, so currentTime < 0 is false for any positive
                // timestamp and the label reads as delayed.
                long endTimeStamp = 0;
                if (!CommonUtils.isEmpty(item.getEndTime())) {
                    endTimeStamp = DateUtils.getStringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                }
                String remainingTimeString = "延期";
                // The label switches to remaining time only while the reference time is strictly
                // before the end. At equality it stays delayed.
                if (currentTime < endTimeStamp) {
                    remainingTimeString = "剩余时间";
                }
                // The distance is always measured from the reference time to the end time,
                // whichever side of the end the reference falls on.
                String remainingTime = DateUtils.getDistanceTime(currentTime, endTimeStamp, true);

                Logger.d("已逾期 remainingTime","remainingTime"+remainingTime);
                Logger.d("已逾期 endTimeStamp","endTimeStamp"+endTimeStamp);
                helper.mTimeRemainingItemTv.setText(remainingTimeString + remainingTime);
                break;
            case 3://已完成
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_finished);
                helper.mStatesItemTv.setText("已完成");
                helper.mTimeRemainingItemTv.setText("");
                break;
            case 4://已逾期
                helper.mStatesItemIv.setImageResource(R.mipmap.icon_underway);
                helper.mStatesItemTv.setText("已逾期");
                long endTimeStamps = 0;
                if (!CommonUtils.isEmpty(item.getEndTime())) {
                    endTimeStamps = DateUtils.getStringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                }
                // For overdue tasks the arguments are given end first, then the reference time,
                // the reverse of the in-progress case.
                String remainingTimes = DateUtils.getDistanceTime(endTimeStamps, currentTime, true);

                Logger.d("已逾期 endTimeStamp","endTimeStamp"+endTimeStamps);
                Logger.d("已逾期 remainingTime","remainingTime"+remainingTimes);
                // Overdue tasks always get the delayed prefix, with no comparison made.
                helper.mTimeRemainingItemTv.setText("延期" + remainingTimes);
                break;
        }

    }
}
