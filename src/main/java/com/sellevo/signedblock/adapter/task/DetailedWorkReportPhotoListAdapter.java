/*
 * Drives a RecyclerView of photo thumbnails followed by one footer cell that holds an add button.
 * The list passed in is stored by reference, so the owner edits it and then notifies the adapter.
 * Delete taps and item taps go out through owner-set callbacks, with the item position placed on
 * the tapped view under the R.id.position tag. The add button reports its adapter position. On
 * each bind, editability is read from whichever activity was given to the constructor; it decides
 * whether delete icons show and whether the footer's add button is hidden. The footer view and the
 * latest normal view live in fields shared by onCreateViewHolder, the VH constructor and
 * onBindViewHolder.
 */
package com.sellevo.signedblock.adapter.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.SummarizeReportActivity;
import com.sellevo.signedblock.activity.task.DetailedWorkReportActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.utils.ImageLoader;

import java.util.List;

public class DetailedWorkReportPhotoListAdapter extends RecyclerView.Adapter<DetailedWorkReportPhotoListAdapter.VH> {
    private List<PhotoShowListBean> addlist;
    /**
     * Most recently inflated normal row. VH tells row types apart by comparing identity with this
     * view, so it must be assigned before the VH is constructed.
     */
    private View normalView;
    /**
     * Last inflated footer, which stays null until the footer row is created. Normal-row binds and
     * delete taps reach into it to hide or show its add button.
     */
    private View footerView;
    DetailedWorkReportPhotoListAdapter.onClickListenerRemove onClickListenerRemove;
    DetailedWorkReportPhotoListAdapter.onItemClickListener onItemClickListener;
    addDataListener addDataListener;
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder inflates a normal row for
     * any value other than FooterNum.
     */
    private final int Normal = 1;
    private final int FooterNum = 2;
    /**
     * Each constructor sets only one of these two and leaves the other null. onBindViewHolder
     * checks mDWRActivity first.
     */
    private DetailedWorkReportActivity mDWRActivity = null;
    private SummarizeReportActivity mSRActivity = null;

    public DetailedWorkReportPhotoListAdapter(DetailedWorkReportActivity mDWRActivity, List<PhotoShowListBean> addlist) {
        this.mDWRActivity = mDWRActivity;
        this.addlist = addlist;
    }

    public DetailedWorkReportPhotoListAdapter(SummarizeReportActivity activity, List<PhotoShowListBean> addlist) {
        this.mSRActivity = activity;
        this.addlist = addlist;
    }

    /*初始化布局*/
    @Override
    public DetailedWorkReportPhotoListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FooterNum) {
            footerView = View.inflate(parent.getContext(), R.layout.item_footer_forwardto_the_family_album, null);
            return new DetailedWorkReportPhotoListAdapter.VH(footerView);
        }
        normalView = View.inflate(parent.getContext(), R.layout.item_normal_forwardto_the_family_album2, null);
        return new DetailedWorkReportPhotoListAdapter.VH(normalView);
    }

    /*填充数据*/
    @Override
    public void onBindViewHolder(DetailedWorkReportPhotoListAdapter.VH holder, int position) {
        // The footer sits at position addlist.size() and has no data, so binding skips it.
        if (addlist.size() != position) {
            // 普通View 正常绑定数据
            switch (addlist.get(position).getFileOriginType()) {
                case 0:
                    ImageLoader.loadImage(holder.imgPhoto,addlist.get(position).getPhotoUrl());
                    break;
                case 1:
                    ImageLoader.loadImage(holder.imgPhoto,addlist.get(position).getLocalPath());
                    break;
            }
            holder.imgDelete.setOnClickListener(view -> {
                // The position is put on the tapped view so the remove listener can read it back
                // from the tag. The listener must be set before any delete tap.
                holder.imgDelete.setTag(R.id.position, position);
                onClickListenerRemove.setOnClickListener(view);
                // Every delete tap shows the footer's add button again, undoing the hide applied
                // when the list is full.
                if (footerView != null) {
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
                }
            });
            holder.rlLayout.setOnClickListener(view -> {
                holder.rlLayout.setTag(R.id.position, position);
                onItemClickListener.setItemOnClickListener(view);
            });
            if (mDWRActivity != null) {
                if (mDWRActivity.getViewData().isRevisability){
                    holder.imgDelete.setVisibility(View.VISIBLE);
                    // In edit mode the add button is hidden only when the list holds exactly 15
                    // items. For example, with 15 photos any normal-row bind hides it, and a
                    // delete tap shows it again.
                    if (addlist.size() == 15) {
                        if (footerView != null) {
                            footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                        }
                    }
                }else {
                    holder.imgDelete.setVisibility(View.GONE);
                    // In read-only mode the add button is hidden once there is at least one item.
                    // With an empty list no normal row is bound, so the footer keeps its layout
                    // default.
                    if (addlist.size() !=0) {
                        if (footerView != null) {
                            footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                        }
                    }
                }
            }else if (mSRActivity != null){
                // Same rules as above, with editability read from the summarize report activity.
                if (mSRActivity.getViewData().isRevisability){
                    holder.imgDelete.setVisibility(View.VISIBLE);
                    if (addlist.size() == 15) {
                        if (footerView != null) {
                            footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                        }
                    }
                }else {
                    holder.imgDelete.setVisibility(View.GONE);
                    if (addlist.size() !=0) {
                        if (footerView != null) {
                            footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                        }
                    }
                }
            }

        }
    }

    /*需要展示的item总数*/
    @Override
    public int getItemCount() {
        // One extra slot is added for the footer. For example, 3 items give a count of 4, with
        // positions 0 to 2 normal and 3 the footer. An empty list still shows the footer.
        return addlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == addlist.size()) {
            return FooterNum;
        }
        return Normal;
    }

    class VH extends RecyclerView.ViewHolder {
        private ImageView imgPhoto;
        private ImageView imgDelete;
        private RelativeLayout rlLayout;
        private ImageView imgAddButtton;

        public VH(View itemView) {
            super(itemView);
            // The row type is known only by this identity check against the view that
            // onCreateViewHolder inflated just before calling this constructor.
            if (itemView == normalView) {
                imgPhoto = itemView.findViewById(R.id.img_photo);
                imgDelete = itemView.findViewById(R.id.img_delete);
                rlLayout = itemView.findViewById(R.id.rl_layout);
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                imgAddButtton = itemView.findViewById(R.id.img_add_buttton);
                // getLayoutPosition is read at tap time, so for the footer it equals the list size
                // at the last layout. The add listener must be set before a tap.
                imgAddButtton.setOnClickListener(view -> addDataListener.onAddDataListener(getLayoutPosition()));
            }

        }

    }


    /**
     * Receives the tapped delete icon, and the item position is on its R.id.position tag.
     */
    public interface onClickListenerRemove {
        void setOnClickListener(View view);
    }

    public void setOnClickListenerRemove(DetailedWorkReportPhotoListAdapter.onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    /**
     * Receives the tapped row layout, which carries the item position under R.id.position.
     */
    public interface onItemClickListener {
        void setItemOnClickListener(View view);
    }

    public void setOnItemClickListener(DetailedWorkReportPhotoListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the footer's adapter position when the add button is tapped.
     */
    public interface addDataListener {
        void onAddDataListener(int position);
    }

    public void setAddDataListener(DetailedWorkReportPhotoListAdapter.addDataListener addDataListener) {
        this.addDataListener = addDataListener;
    }
}
