/*
 * Shows a list of approval groups, each row holding the group's name and a nested four-column grid
 * of that group's approval types. setData swaps in the list by reference and redraws every row.
 * Each bind gives the row's inner RecyclerView a fresh grid layout manager and a fresh child
 * adapter, so rows never share child state and a recycled row drops its old grid contents.
 */
package com.sellevo.signedblock.adapter.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.approval.ApprovalParent;

import java.util.List;

public class SelectApprovalTypeParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;

    /**
     * Null until setData is first called; getItemCount relies on that to report zero rows.
     */
    private List<ApprovalParent> ApprovalParent;

    public SelectApprovalTypeParentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ApprovalParent> ApprovalParent) {
        this.ApprovalParent = ApprovalParent;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.select_approval_type_item, parent, false);
        // Every row gets the same holder type, which onBindViewHolder then casts back without
        // checking the view type.
        return new com.sellevo.signedblock.view_holder.ViewHolderItem(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        com.sellevo.signedblock.view_holder.ViewHolderItem  viewHolderItem
                = (com.sellevo.signedblock.view_holder.ViewHolderItem) holder;
        viewHolderItem.mSelectApprovalTypeTv.setText(ApprovalParent.get(position).getName());
        // Four cells per line, so a group with seven approval types fills one full line and three
        // cells of a second.
        GridLayoutManager layoutManager= new GridLayoutManager(mContext,4);
        viewHolderItem.mSelectApprovalTypeRv.setLayoutManager(layoutManager);
        viewHolderItem.mSelectApprovalTypeRv.setBackgroundResource(R.drawable.white_shape_8dp);
        final SelectApprovalTypeChildAdapter adapter = new SelectApprovalTypeChildAdapter(mContext);
        viewHolderItem.mSelectApprovalTypeRv.setAdapter(adapter);
        // The child list is handed over after setAdapter, and the child adapter is expected to
        // refresh itself when it receives the list.
        adapter .setChildList(ApprovalParent.get(position).getApprovalTypes());
    }

    @Override
    public int getItemCount() {
        // The null guard lets the adapter be attached to its RecyclerView before any data has
        // arrived.
        return ApprovalParent == null ? 0 : ApprovalParent.size();
    }

}
