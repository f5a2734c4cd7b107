/*
 * Binds each task group to a row showing its name, a start-to-end date label, and the first listed
 * user's avatar and name. It also fills a nested single-column list with the group's subtasks
 * through MultitaskingCenterChildAdapter. Tapping a subtask opens TaskDetailsActivity and passes
 * that subtask's id under the key "mId". A new layout manager and child adapter are built on every
 * bind, so a recycled row always lists the current group's subtasks.
 */
package com.sellevo.signedblock.adapter.task;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.TaskDetailsActivity;
import com.sellevo.signedblock.bean.task.MultitaskingCenterBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_holder.ViewHolderStair;

import java.util.List;

public class MultitaskingCenterParentAdapter extends BaseQuickAdapter<MultitaskingCenterBean, ViewHolderStair> {

    public MultitaskingCenterParentAdapter(List<MultitaskingCenterBean> dataBeanList) {
        super(R.layout.item_task_one, dataBeanList);
    }

    @Override
    protected void convert(ViewHolderStair viewHolder, final MultitaskingCenterBean dataBean) {
        // Both dates go through DateUtils.stringDate2String with the pattern "MM月dd日", and the two
        // results are joined with a hyphen to form the time label.
        String startTime = DateUtils.stringDate2String(dataBean.getStartTime(), "MM月dd日");
        String endTime = DateUtils.stringDate2String(dataBean.getEndTime(), "MM月dd日");
        viewHolder.mTitleItemTv.setText(dataBean.getTaskName());
        viewHolder.mTimeItemTv.setText(startTime+"-"+endTime);
        // Only the first entry of getUserIds supplies the avatar and name. When the list is empty,
        // these two views are reset to the default avatar and an empty name.
        if (!CommonUtils.isEmpty(dataBean.getUserIds())) {
            ImageLoader.loadImage(viewHolder.mHeadItemIv,YqlUtils.getRealUrl(dataBean.getUserIds().get(0).getUserHeadImg()),R.mipmap.default_head);
            viewHolder.mNameItemTv.setText(dataBean.getUserIds().get(0).getUserName());
        } else {
            viewHolder.mHeadItemIv.setImageResource(R.mipmap.default_head);
            viewHolder.mNameItemTv.setText("");
        }
        // A one-column grid stacks the subtasks vertically inside the rounded white background set
        // just below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        viewHolder.mRecyclerView.setLayoutManager(gridLayoutManager);
        viewHolder.mRecyclerView.setBackgroundResource(R.drawable.white_shape_8dp);
        MultitaskingCenterChildAdapter multitaskingCenterChildAdapter= new MultitaskingCenterChildAdapter(dataBean.getTaskList());
        viewHolder.mRecyclerView.setAdapter(multitaskingCenterChildAdapter);
        // The click position indexes getTaskList(), the same list handed to the child adapter, so
        // the id sent to the detail screen belongs to the tapped subtask.
        multitaskingCenterChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityStartManager.startActivity(mContext, TaskDetailsActivity.class, "mId", dataBean.getTaskList().get(position).getId());
        });
    }
}
