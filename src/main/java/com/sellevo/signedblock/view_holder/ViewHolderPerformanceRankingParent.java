/*
 * Holder for a parent score row. It caches the person's avatar and name, a star rating bar and a
 * nested RecyclerView for the inner list.
 */
package com.sellevo.signedblock.view_holder;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sellevo.signedblock.R;

//父评分holder
public class ViewHolderPerformanceRankingParent extends BaseViewHolder {
    public CircleImageView mHeadItemIv;
    public TextView mNameItemTv;
    public SimpleRatingBar mRatingStarView;
    public RecyclerView mRecyclerView;

    /**
     * Finds each view once when the holder is created, so binding can reuse the stored references.
     * A field is null if its id is absent from the layout.
     */
    public ViewHolderPerformanceRankingParent(View itemView) {
        super(itemView);
        mHeadItemIv = itemView.findViewById(R.id.iv_performance_person_head);
        mNameItemTv = itemView.findViewById(R.id.tv_performance_person_name);
        mRatingStarView = itemView.findViewById(R.id.mRatingStarView);
        // The nested list is found by a tab-named id, so the inner rows need their own adapter set
        // on this view.
        mRecyclerView = itemView.findViewById(R.id.mTabRecyclerView);
    }

}
