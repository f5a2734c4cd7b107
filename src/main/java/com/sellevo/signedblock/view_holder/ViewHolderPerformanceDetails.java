package com.sellevo.signedblock.view_holder;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sellevo.signedblock.R;

/**
 * Holder for one performance-detail row. It caches the project and task name texts, the
 * appraiser's round avatar and name, a star rating bar and a remark text.
 */
public class ViewHolderPerformanceDetails extends BaseViewHolder {
    public TextView mProjectNameItemTv;
    public TextView mTaskNameItemTv;
    public CircleImageView mAppraiserHeadItemIv;
    public TextView mAppraiserNameItemTv;
    public SimpleRatingBar mRatingStarView;
    public TextView mRemarkItemTv;

    /**
     * Each lookup runs once when the holder is created, so later binds read the stored fields
     * instead of searching the view tree again. Any id missing from the item layout leaves its
     * field null, and using that field then throws.
     */
    public ViewHolderPerformanceDetails(View itemView) {
        super(itemView);
        mProjectNameItemTv = itemView.findViewById(R.id.tv_project_name);
        mTaskNameItemTv = itemView.findViewById(R.id.tv_task_name);
        mAppraiserHeadItemIv = itemView.findViewById(R.id.iv_appraiser_head);
        mAppraiserNameItemTv = itemView.findViewById(R.id.tv_appraiser_name);
        // The rating bar uses the same id name as the one in ViewHolderPerformanceRankingParent.
        mRatingStarView = itemView.findViewById(R.id.mRatingStarView);
        mRemarkItemTv = itemView.findViewById(R.id.tv_remark);
    }

}
