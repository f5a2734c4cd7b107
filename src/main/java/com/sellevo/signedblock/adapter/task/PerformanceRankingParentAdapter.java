/*
 * Binds one row per ranked user, showing the avatar or the default head, the name and the average
 * star rating. Each row also holds a nested three-column grid of the user's label names, rendered
 * by PerformanceRankingChildAdapter. The grid's layout manager and adapter are recreated on every
 * bind, so each row shows only its own entry's labels.
 */
package com.sellevo.signedblock.adapter.task;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.task.PerformanceRankingBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_holder.ViewHolderPerformanceRankingParent;

import java.util.List;

public class PerformanceRankingParentAdapter extends BaseQuickAdapter<PerformanceRankingBean, ViewHolderPerformanceRankingParent> {

    public PerformanceRankingParentAdapter(List<PerformanceRankingBean> dataBeanList) {
        super(R.layout.item_performance_ranking, dataBeanList);
    }

    @Override
    protected void convert(ViewHolderPerformanceRankingParent viewHolder, final PerformanceRankingBean dataBean) {

        if (!CommonUtils.isEmpty(dataBean.getUserHeadImg())) {
            ImageLoader.loadImage(viewHolder.mHeadItemIv, YqlUtils.getRealUrl(dataBean.getUserHeadImg()), R.mipmap.default_head);
        } else {
            viewHolder.mHeadItemIv.setImageResource(R.mipmap.default_head);
        }
        viewHolder.mNameItemTv.setText(dataBean.getUserName());
        // A null average shows zero stars. Otherwise the value passes through String.valueOf and
        // Float.parseFloat, so an average of 3.5 becomes "3.5" and then 3.5f.
        if(dataBean.getAverageNum()!=null){
            viewHolder.mRatingStarView.setRating(Float.parseFloat(String.valueOf(dataBean.getAverageNum())));
        }else {
            viewHolder.mRatingStarView.setRating(Float.parseFloat("0.0"));
        }
        // With three columns, five labels are laid out as two grid rows: three labels, then two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        viewHolder.mRecyclerView.setLayoutManager(gridLayoutManager);
        PerformanceRankingChildAdapter multitaskingCenterChildAdapter = new PerformanceRankingChildAdapter(dataBean.getLabelNames());
        viewHolder.mRecyclerView.setAdapter(multitaskingCenterChildAdapter);

    }
}
