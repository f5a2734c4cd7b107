/*
 * Shows each label string of a ranking entry as one tab item in the nested grid that
 * PerformanceRankingParentAdapter builds.
 */
package com.sellevo.signedblock.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_holder.ViewHolderPerformanceRankingChild;

import java.util.List;

public class PerformanceRankingChildAdapter extends BaseQuickAdapter<String, ViewHolderPerformanceRankingChild> {

    public PerformanceRankingChildAdapter(List<String> dataBeanList) {
        super(R.layout.item_performance_tab, dataBeanList);
    }

    @Override
    protected void convert(ViewHolderPerformanceRankingChild viewHolder, final String label) {

        // Text is set only for a non-empty label. For an empty one the view keeps whatever text it
        // already had.
        if(!CommonUtils.isEmpty(label)){
            viewHolder.mItemTv.setText(label);
        }
    }
}
