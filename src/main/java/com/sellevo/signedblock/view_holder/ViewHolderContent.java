/*
 * RecyclerView holder for one list item.
 */
package com.sellevo.signedblock.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;

public class ViewHolderContent extends RecyclerView.ViewHolder {

    public RelativeLayout mInwardItemRl;
    public ImageView mInwardItemIv;
    public TextView mInwardItemTv;
    public TextView mInwardItemTv0;
    public TextView tv_count;


    /**
     * Looks up each child view once by id, so binding code can reuse the stored references. A
     * field stays null if its id is missing from the inflated layout.
     */
    public ViewHolderContent(View itemView) {
        super(itemView);

        mInwardItemRl = itemView.findViewById(R.id.rl_inward_item);
        mInwardItemIv = itemView.findViewById(R.id.iv_inward_item);
        mInwardItemTv = itemView.findViewById(R.id.tv_inward_item);
        mInwardItemTv0 = itemView.findViewById(R.id.tv_inward_item0);
        tv_count = itemView.findViewById(R.id.tv_count);
    }
}
