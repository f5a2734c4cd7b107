/*
 * Binds one group row of the task history list. The row shows a title, a month-day start-end range
 * and the group's first user, then fills an embedded single-column RecyclerView with a fresh
 * HistoricalTaskChildAdapter over the group's task list. Tapping a child task opens
 * TaskDetailsActivity with that task's id under the extra key "mId".
 */
package com.sellevo.signedblock.adapter.task;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.TaskDetailsActivity;
import com.sellevo.signedblock.bean.task.HistoricalTaskBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_holder.ViewHolderStair;

import java.util.List;

public class HistoricalTaskParentAdapter extends BaseQuickAdapter<HistoricalTaskBean, ViewHolderStair> {


    public HistoricalTaskParentAdapter(List<HistoricalTaskBean> taskTimes) {
        super(R.layout.item_task_one,taskTimes);
    }

    @Override
    protected void convert(ViewHolderStair helper, HistoricalTaskBean item) {
        String startTime = DateUtils.stringDate2String(item.getStartTime(), "MM月dd日");
        String endTime = DateUtils.stringDate2String(item.getEndTime(), "MM月dd日");
        helper.mTitleItemTv.setText(item.getTaskName());
        helper.mTimeItemTv.setText(startTime + "-" + endTime);
        // Only the first user is shown; with no users the default head and an empty name are shown.
        if (item.getUserIds().isEmpty()) {
            helper.mHeadItemIv.setImageResource(R.mipmap.default_head);
            helper.mNameItemTv.setText("");
        } else {
            ImageLoader.loadImage(helper.mHeadItemIv,YqlUtils.getRealUrl(item.getUserIds().get(0).getUserHeadImg()),R.mipmap.default_head);
            helper.mNameItemTv.setText(item.getUserIds().get(0).getUserName());
        }
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous group's tasks.
        GridLayoutManager layoutManager =new GridLayoutManager(mContext,1);
        helper.mRecyclerView.setLayoutManager(layoutManager);
        helper.mRecyclerView.setBackgroundResource(R.drawable.white_shape_8dp);;
        HistoricalTaskChildAdapter adapter = new HistoricalTaskChildAdapter(item.getTaskList());
        helper.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The click position indexes the same list the child adapter was built from, so it
            // picks the tapped task's id.
            ActivityStartManager.startActivity(mContext, TaskDetailsActivity.class,"mId",item.getTaskList().get(position).getId());
        });
    }
}
