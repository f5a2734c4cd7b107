/*
 * Drives a RecyclerView of video thumbnails followed by one footer cell with an add button, using
 * the same mechanism as the photo list. The caller's list is kept by reference, and the footer
 * occupies the slot after the last item. Delete and row taps hand the tapped view, tagged with its
 * position, to owner-set callbacks. The add button reports its adapter position. Editability from
 * whichever activity was passed in controls the delete icons and the footer's add button on every
 * bind. The footerView and normalView fields are shared across view creation, holder construction
 * and binding.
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

public class DetailedWorkReportVideoListAdapter extends RecyclerView.Adapter<DetailedWorkReportVideoListAdapter.VH> {
    private List<PhotoShowListBean> addlist;
    /**
     * Latest inflated normal row. VH compares against it by identity to pick which child views to
     * look up.
     */
    private View normalView;
    /**
     * Latest inflated footer, null until one is created. Normal-row binds and delete taps change
     * its add button visibility.
     */
    private View footerView;
    onClickListenerRemove onClickListenerRemove;
    onItemClickListener onItemClickListener;
    addDataListener addDataListener;
    /**
     * Codes returned by getItemViewType. Only FooterNum selects the footer layout.
     */
    private final int Normal = 1;
    private final int FooterNum = 2;
    /**
     * Only the activity given to the constructor is non-null, and binding checks mDWRActivity
     * first.
     */
    private DetailedWorkReportActivity mDWRActivity = null;
    private SummarizeReportActivity mSRActivity = null;

    public DetailedWorkReportVideoListAdapter(DetailedWorkReportActivity mDWRActivity, List<PhotoShowListBean> addlist) {
        this.mDWRActivity = mDWRActivity;
        this.addlist = addlist;
    }

    public DetailedWorkReportVideoListAdapter(SummarizeReportActivity activity, List<PhotoShowListBean> addlist) {
        this.mSRActivity = activity;
        this.addlist = addlist;
    }

    /*初始化布局*/
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FooterNum) {
            footerView = View.inflate(parent.getContext(), R.layout.item_footer_forwardto_the_family_album, null);
            return new VH(footerView);
        }
        normalView = View.inflate(parent.getContext(), R.layout.item_normal_forwardto_the_family_album2, null);
        return new VH(normalView);
    }

    /*填充数据*/
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Position addlist.size() is the footer, which binds no data.
        if (addlist.size() != position) {
            // 普通View 正常绑定数据
            switch (addlist.get(position).getFileOriginType()) {
                // Type 0 loads the item's cover picture and also passes R.mipmap.video_bg to the
                // loader. Type 1 loads the local file path, and any other value loads nothing.
                case 0:
                    ImageLoader.loadImage(holder.imgPhoto,addlist.get(position).getCoverPicture(),R.mipmap.video_bg);
                    break;
                case 1:
                    ImageLoader.loadImage(holder.imgPhoto,addlist.get(position).getLocalPath());
                    break;
            }

            holder.imgDelete.setOnClickListener(view -> {
                // The tag carries the position to the remove callback, which must be set before
                // any delete tap.
                holder.imgDelete.setTag(R.id.position, position);
                onClickListenerRemove.setOnClickListener(view);
                // A delete tap always re-shows the footer's add button.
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
                    // When editable, the add button is hidden only at exactly 15 items. For
                    // example, at 14 items it stays visible, and at 15 any normal-row bind hides
                    // it.
                    if (addlist.size() == 15) {
                        if (footerView != null) {
                            footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                        }
                    }
                }else {
                    holder.imgDelete.setVisibility(View.GONE);
                    // When not editable, any non-empty list hides the add button. An empty list
                    // binds no normal row, so the footer is left as inflated.
                    if (addlist.size() !=0) {
                        if (footerView != null) {
                            footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                        }
                    }
                }
            }else if (mSRActivity != null){
                // Same rules, with editability taken from the summarize report activity.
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
        // The count is list size plus one for the footer. For example, 2 videos give 3 slots, with
        // position 2 as the footer.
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
            // normalView was assigned in onCreateViewHolder just before this call, so the identity
            // check separates normal rows from the footer.
            if (itemView == normalView) {
                imgPhoto = itemView.findViewById(R.id.img_photo);
                imgDelete = itemView.findViewById(R.id.img_delete);
                rlLayout = itemView.findViewById(R.id.rl_layout);
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                imgAddButtton = itemView.findViewById(R.id.img_add_buttton);
                // The position is read when tapped. For the footer it equals the item count at the
                // last layout, and the add listener must already be set.
                imgAddButtton.setOnClickListener(view -> addDataListener.onAddDataListener(getLayoutPosition()));
            }

        }

    }


    /**
     * Gets the delete icon with its position tag.
     */
    public interface onClickListenerRemove {
        void setOnClickListener(View view);
    }

    public void setOnClickListenerRemove(onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    /**
     * Gets the row layout with its position tag.
     */
    public interface onItemClickListener {
        void setItemOnClickListener(View view);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Gets the footer's position when add is tapped.
     */
    public interface addDataListener {
        void onAddDataListener(int position);
    }

    public void setAddDataListener(addDataListener addDataListener) {
        this.addDataListener = addDataListener;
    }
}
