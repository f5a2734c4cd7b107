/*
 * RecyclerView holder that looks up a title TextView and a nested RecyclerView once in its
 * constructor, so binding code reuses these references instead of searching the item view each
 * time.
 */
package com.sellevo.signedblock.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;

//分组标题和组内类型列表的holder
public class ViewHolderItem extends RecyclerView.ViewHolder {
    public TextView mSelectApprovalTypeTv;
    public RecyclerView mSelectApprovalTypeRv;

    public ViewHolderItem(View itemView) {
        super(itemView);
        mSelectApprovalTypeTv = itemView.findViewById(R.id.select_approval_type_tv);
        mSelectApprovalTypeRv = itemView.findViewById(R.id.select_approval_type_rv);
    }
}
