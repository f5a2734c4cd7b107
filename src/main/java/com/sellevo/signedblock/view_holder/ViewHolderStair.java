/*
 * Holder for a first-level task row. It caches a title container and text, a time text, an avatar
 * image, a name text and a nested RecyclerView.
 */
package com.sellevo.signedblock.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;

//一级页面的一级任务holder
public class ViewHolderStair extends BaseViewHolder {
    public RelativeLayout mTitleItemRl;
    public TextView mTitleItemTv;
    public TextView mTimeItemTv;
    public ImageView mHeadItemIv;
    public TextView mNameItemTv;
    public RecyclerView mRecyclerView;

    /**
     * Looks up each view once by id when the holder is created, so binding reuses the stored
     * references. A field is null if its id is absent from the layout.
     */
    public ViewHolderStair(View itemView) {
        super(itemView);
        mTitleItemRl = itemView.findViewById(R.id.rl_title);
        mTitleItemTv = itemView.findViewById(R.id.tv_title);
        mTimeItemTv = itemView.findViewById(R.id.tv_time);
        mHeadItemIv = itemView.findViewById(R.id.iv_head);
        mNameItemTv = itemView.findViewById(R.id.tv_name);
        // The nested RecyclerView holds the row's inner list, so the inner items need their own
        // adapter set on this view.
        mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
    }

}
