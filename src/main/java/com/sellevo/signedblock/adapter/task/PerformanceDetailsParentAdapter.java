/*
 * Fills one performance-review row per entry with the parent task name, the task name, the
 * appraiser's avatar and name, a star rating and the appraisal remark. Each view is set on every
 * bind, including the fallback branches, so a recycled row shows nothing left over from an earlier
 * entry.
 */
package com.sellevo.signedblock.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.task.PerformanceDetailsBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_holder.ViewHolderPerformanceDetails;

import java.util.List;

public class PerformanceDetailsParentAdapter extends BaseQuickAdapter<PerformanceDetailsBean, ViewHolderPerformanceDetails> {


    public PerformanceDetailsParentAdapter(List<PerformanceDetailsBean> dataBeanList) {
        super(R.layout.item_performance_details, dataBeanList);
    }

    @Override
    protected void convert(ViewHolderPerformanceDetails viewHolder, final PerformanceDetailsBean dataBean) {

        viewHolder.mProjectNameItemTv.setText(dataBean.getParentTaskName());
        viewHolder.mTaskNameItemTv.setText(dataBean.getTaskName());
        // The avatar is loaded only when a head image path is present. Otherwise the image view
        // shows the default head.
        if(!CommonUtils.isEmpty(dataBean.getAppraiseUserHeadImg())){
            ImageLoader.loadImage(viewHolder.mAppraiserHeadItemIv, YqlUtils.getRealUrl(dataBean.getAppraiseUserHeadImg()),R.mipmap.default_head);
        }else {
            viewHolder.mAppraiserHeadItemIv.setImageResource(R.mipmap.default_head);
        }
        viewHolder.mAppraiserNameItemTv.setText(dataBean.getAppraiseUserName());
        // The star count is turned into text with String.valueOf and then parsed as a float, so a
        // count of 4 becomes "4" and then 4.0f. An empty value falls back to zero stars.
        if(!CommonUtils.isEmpty(dataBean.getStarNum())){
            viewHolder.mRatingStarView.setRating(Float.parseFloat(String.valueOf(dataBean.getStarNum())));
        }else {
            viewHolder.mRatingStarView.setRating(Float.parseFloat("0.0"));
        }
        viewHolder.mRemarkItemTv.setText(dataBean.getAppraiseRemark());


    }
}
