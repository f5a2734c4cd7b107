/*
 * Shows the picked photos followed by one trailing footer cell that acts as the add button, so the
 * item count is the list size plus one and the last index is always the footer. Picture cells load
 * their image from the bean's local path. Their delete and tap clicks go to the registered
 * listeners, with the clicked view tagged under R.id.position so the listener can read which item
 * was hit. The footer's add button is hidden once the list holds maxNum pictures and is shown
 * again after each delete click. Every listener must be set before its click can happen.
 */
package com.sellevo.signedblock.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.utils.ImageLoader;

import java.util.List;

public class AddPictureAdapter extends RecyclerView.Adapter<AddPictureAdapter.VH> {

    /**
     * Most recently inflated picture view; the VH constructor compares against it to know which
     * child views to look up, so it is assigned before the VH is built.
     */
    private View normalView;
    /**
     * Kept so picture cells can toggle the footer's add button; null until the footer row is first
     * created.
     */
    private View footerView;
    private List<PhotoShowListBean> addlist;
    private final int NormalType = 1;
    private final int FooterType = 2;
    onClickListenerRemove onClickListenerRemove;
    onItemClickListener onItemClickListener;
    AddPictureAdapter.addDataListener addDataListener;
    /**
     * Picture cap, 15 by default and replaced by the constructor argument.
     */
    private int maxNum=15;


    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }

    public interface onItemClickListener {
        void setItemOnClickListener(View v);
    }

    public interface addDataListener {
        void onAddDataListener(int position);
    }


    /**
     * The list is stored by reference, so a caller that edits it must notify the adapter itself.
     */
    public AddPictureAdapter(List<PhotoShowListBean> addlist, int maxNum) {
        this.addlist = addlist;
        this.maxNum=maxNum;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FooterType) {
            footerView = View.inflate(parent.getContext(), R.layout.item_footer_add_photo, null);
            return new VH(footerView);
        } else {
            // Assigning normalView before constructing VH is what lets the VH constructor
            // recognise this row as a picture.
            normalView = View.inflate(parent.getContext(), R.layout.item_normal_add_photo, null);
            return new VH(normalView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AddPictureAdapter.VH holder, int position) {
        // The footer sits at index addlist.size(); its binding only hides the add button when the
        // list is full. Every other position is a picture.
        if (addlist.size() != position) {

            ImageLoader.loadImage(holder.imgPhoto, addlist.get(position).getLocalPath());
            holder.imgDelete.setOnClickListener((view) -> {
                // The position captured at bind time is written to the tag before the listener
                // runs, so the listener reads it via getTag(R.id.position).
                holder.imgDelete.setTag(R.id.position, position);
                onClickListenerRemove.setOnClickListener(view);
                // The footer's add button is reshown after every delete click, whatever the
                // listener did with the list.
                footerView.findViewById(R.id.ll_footer_add_buttton).setVisibility(View.VISIBLE);
            });
            holder.rlNormalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.rlNormalLayout.setTag(R.id.position, position);
                    onItemClickListener.setItemOnClickListener(view);

                }
            });
            // Binding a picture while the list is at the cap, e.g. 15 of 15, hides the add button
            // of the footer already created; the null check covers binds that happen before the
            // footer exists.
            if (addlist.size() == maxNum) {
                if (footerView != null) {
                    footerView.findViewById(R.id.ll_footer_add_buttton).setVisibility(View.GONE);
                }

            }
        } else if (addlist.size() == maxNum) {
            // Footer bound while the list is full: its own holder hides the add button directly.
            holder.llFooterAddButtton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one cell, the add button.
        return addlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three pictures, positions 0 to 2 are pictures and position 3 is the footer.
        if (position == addlist.size()) {
            return FooterType;
        } else {
            return NormalType;
        }
    }

    public void setOnClickListenerRemove(onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAddDataListener(addDataListener addDataListener) {
        this.addDataListener = addDataListener;
    }

    class VH extends RecyclerView.ViewHolder {
        private ImageView imgPhoto;
        private ImageView imgDelete;
        private RelativeLayout rlNormalLayout;
        private LinearLayout llFooterAddButtton;

        public VH(View itemView) {
            super(itemView);
            // Identity comparison with the view just inflated in onCreateViewHolder; any other
            // view is treated as the footer.
            if (itemView == normalView) {
                imgPhoto = itemView.findViewById(R.id.img_photo);
                imgDelete = itemView.findViewById(R.id.img_delete);
                rlNormalLayout = itemView.findViewById(R.id.rl_normal_layout);
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                llFooterAddButtton = itemView.findViewById(R.id.ll_footer_add_buttton);
                llFooterAddButtton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The footer's layout position equals addlist.size() at click time.
                        addDataListener.onAddDataListener(getLayoutPosition());
                    }
                });
            }
        }
    }
}
