/*
 * Holder for a child score row, which caches its single text view.
 */
package com.sellevo.signedblock.view_holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;

//子评分holder
public class ViewHolderPerformanceRankingChild extends BaseViewHolder {
    public TextView mItemTv;

    /**
     * Looks up the text view once by id. The field is null if the layout lacks that id.
     */
    public ViewHolderPerformanceRankingChild(View itemView) {
        super(itemView);
        mItemTv = itemView.findViewById(R.id.item_tv);
    }

}
