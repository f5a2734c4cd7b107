/*
 * Manages a photo grid holding the photos in the given list, followed by one footer cell with an
 * add button. getItemViewType marks the position equal to the list size as the footer,
 * onCreateViewHolder inflates the matching layout, and VH finds its views by comparing against the
 * view just inflated. Photo cells report delete and tap events to listeners, with the position
 * stored as a view tag. The adapter never changes the list itself, and the footer's add button is
 * hidden at 5 photos and shown again on a delete.
 */
package com.sellevo.signedblock.adapter.work_report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.utils.ImageLoader;

import java.util.List;

public class WorkReportTypePhotoAdapter extends RecyclerView.Adapter<WorkReportTypePhotoAdapter.VH> {

    private final int Normal = 1;
    private final int FooterNum = 2;
    /**
     * These hold the last inflated photo and footer views. VH compares against normalView to
     * choose its bindings, and photo cells reach the footer's add button through footerView.
     */
    private View normalView;
    private View footerView;

    onClickListenerRemove onClickListenerRemove;
    onItemClickListener onItemClickListener;
    addDataListener addDataListener;

    private List<PhotoShowListBean> addlist;

    public WorkReportTypePhotoAdapter(List<PhotoShowListBean> list) {
        this.addlist = list;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = null;
        // Each branch assigns the field before building VH, because the VH constructor tells the
        // two kinds apart by comparing itemView with normalView.
        if (viewType == FooterNum) {
            footerView = View.inflate(parent.getContext(), R.layout.item_footer_work_report_family_album, null);
            holder = new VH(footerView);
        } else {
            normalView = View.inflate(parent.getContext(), R.layout.item_normal_work_report_family_album, null);
            holder = new VH(normalView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Photo cells bind data; the footer only hides its add button when there are 5 photos.
        if (addlist.size() != position) {
            int fileOriginType = addlist.get(position).getFileOriginType();
            switch (fileOriginType) {
                // Origin 0 loads the stored photo URL and origin 1 the local file path; any other
                // value loads nothing into the cell.
                case 0:
                    ImageLoader.loadImage(holder.imgPhoto, addlist.get(position).getPhotoUrl());
                    break;
                case 1:
                    ImageLoader.loadImage(holder.imgPhoto, addlist.get(position).getLocalPath());
                    break;
            }
            holder.imgDelete.setOnClickListener(v -> {
                int pos = position;
                // pos is the position at bind time, captured by the lambda, and the remove
                // listener reads it back from the R.id.position tag.
                holder.imgDelete.setTag(R.id.position, pos);
                onClickListenerRemove.setOnClickListener(v);
                // After a delete the list will be under 5, so the add button is shown again right
                // away through the stored footer view.
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
            });
            holder.rlLayout.setOnClickListener(v -> {
                // The same bind-time position is tagged on the container for the item click
                // listener to read.
                int pos = position;
                holder.rlLayout.setTag(R.id.position, pos);
                onItemClickListener.setItemOnClickListener(v);
            });

            // At the 5-photo cap the add button is hidden from here as well, because the footer
            // may already be bound. footerView is null until a footer cell has been created, and
            // then nothing is hidden here.
            if (addlist.size() == 5) {
                if (footerView != null) {
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                }
            }
        } else if (addlist.size() == 5) {
            holder.imgAddButtton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows the add cell. For example, 3
        // photos give 4 items: positions 0 to 2 are photos and 3 is the footer.
        return addlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == addlist.size()) {
            return FooterNum;
        } else {
            return Normal;
        }
    }

    class VH extends RecyclerView.ViewHolder {

        private ImageView imgPhoto;
        private ImageView imgDelete;
        private RelativeLayout rlLayout;
        private ImageView imgAddButtton;

        public VH(View itemView) {
            super(itemView);
            // Photo cells get their image, delete and container views and show the delete icon.
            // Any other view is treated as the footer, and only its add button is looked up.
            if (itemView == normalView) {
                imgPhoto = itemView.findViewById(R.id.img_photo);
                imgDelete = itemView.findViewById(R.id.img_delete);
                rlLayout = itemView.findViewById(R.id.rl_layout);
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                imgAddButtton = itemView.findViewById(R.id.img_add_buttton);
                // The add button passes its current layout position, which equals the photo count.
                imgAddButtton.setOnClickListener(v -> addDataListener.onAddDataListener(getLayoutPosition()));
            }
        }
    }

    /**
     * All three listeners should be set before the user can tap, since the click handlers call
     * them directly.
     */
    public void setOnClickListenerRemove(onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    public void setOnItemClickListener(WorkReportTypePhotoAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAddDataListener(WorkReportTypePhotoAdapter.addDataListener addDataListener) {
        this.addDataListener = addDataListener;
    }

    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }

    public interface onItemClickListener {
        void setItemOnClickListener(View v);
    }

    public interface addDataListener {
        void onAddDataListener(int position);
    }
}
