/*
 * Binds the home page's sections. Each DataDTO becomes a row with its name as the title and a
 * nested five-column grid. HomePageChildAdapter draws that grid's cells from the section's
 * resource list. setData swaps in the whole list and redraws all rows, and a null list shows no
 * rows.
 */
package com.sellevo.signedblock.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.HomeListResult;
import com.sellevo.signedblock.view_holder.ViewHolderItem;

import java.util.List;

/**
 * 首页父布局
 */
public class HomePageParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeListResult.DataDTO> ApprovalParent;
    private final Context mContext;

    public HomePageParentAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<HomeListResult.DataDTO> list) {
        ApprovalParent = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem viewHolder = (ViewHolderItem) holder;
        viewHolder.mSelectApprovalTypeTv.setText(ApprovalParent.get(position).getName());

        // Each bind builds a fresh GridLayoutManager and child adapter for the nested list, so a
        // recycled row never keeps the previous section's cells. With five spans, a section of 12
        // resources lays out as rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        viewHolder.mSelectApprovalTypeRv.setLayoutManager(layoutManager);
        viewHolder.mSelectApprovalTypeRv.setBackgroundResource(R.drawable.white_shape_8dp);
        HomePageChildAdapter adapter = new HomePageChildAdapter(mContext);
        viewHolder.mSelectApprovalTypeRv.setAdapter(adapter);
        adapter.setChildList(ApprovalParent.get(position).getResourcesList());
    }

    @Override
    public int getItemCount() {
        return ApprovalParent == null ? 0 : ApprovalParent.size();
    }
}
