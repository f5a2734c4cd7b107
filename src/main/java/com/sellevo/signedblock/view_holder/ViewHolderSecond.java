/*
 * Holder for a second-level list row. It caches an outer container, a state block with icon and
 * text, a task text, and a time block with deadline and remaining-time texts.
 */
package com.sellevo.signedblock.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;

//二级页面的holder
public class ViewHolderSecond extends BaseViewHolder {
    public RelativeLayout mAllItemRl;
    public RelativeLayout mStatesItemRl;
    public ImageView mStatesItemIv;
    public TextView mStatesItemTv;
    public TextView mTaskItemTv;
    public RelativeLayout mTimeItemRl;
    public TextView mDeadlineItemTv;
    public TextView mTimeRemainingItemTv;

    /**
     * Each view is found once by id when the holder is created, so binding code reads the stored
     * fields on every bind. Any id missing from the item layout leaves its field null.
     */
    public ViewHolderSecond(View itemView) {
        super(itemView);
        mAllItemRl = itemView.findViewById(R.id.rl_all);
        // The state, time and outer containers are stored alongside their children, so one call
        // can change a whole block together.
        mStatesItemRl = itemView.findViewById(R.id.rl_states);
        mStatesItemIv = itemView.findViewById(R.id.iv_states);
        mStatesItemTv = itemView.findViewById(R.id.tv_states);
        mTaskItemTv = itemView.findViewById(R.id.tv_task);
        mTimeItemRl = itemView.findViewById(R.id.rl_time);
        mDeadlineItemTv = itemView.findViewById(R.id.tv_deadline);
        mTimeRemainingItemTv = itemView.findViewById(R.id.tv_time_remaining);
    }

}
