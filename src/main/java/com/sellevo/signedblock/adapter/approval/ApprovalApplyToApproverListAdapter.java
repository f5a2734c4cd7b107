/*
 * Shows the chosen approvers in a RecyclerView followed by one footer cell holding an add button,
 * so the item count is the list size plus one and the footer sits at index list size. Deleting an
 * entry tags the delete icon with its position and hands the click to the removal listener, which
 * is left to change the list. Tapping the add button reports the footer's layout position through
 * the add listener. The last inflated normal and footer views are kept in fields, and the view
 * holder compares against them to decide which child views to look up.
 */
package com.sellevo.signedblock.adapter.approval;

import android.annotation.SuppressLint;
import android.king.signature.view.CircleImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class ApprovalApplyToApproverListAdapter extends RecyclerView.Adapter<ApprovalApplyToApproverListAdapter.VH> {
    /**
     * View-type codes returned by getItemViewType: Normal for list entries and FooterNum for the
     * trailing add cell.
     */
    private final int Normal = 1;
    private final int FooterNum = 2;
    /**
     * Both listeners are expected to be set before any delete or add tap reaches them, since they
     * are called directly from the click handlers.
     */
    ApprovalApplyToApproverListAdapter.onClickListenerRemove onClickListenerRemove;
    ApprovalApplyToApproverListAdapter.addDataListener addDataListener;
    private List<SelectPeopleBean> addlist;
    /**
     * Most recently inflated views; VH checks its itemView against normalView, and the click
     * handlers and binding reach the add button through footerView.
     */
    private View normalView;
    private View footerView;
    /**
     * Mode given by the caller; for both 1 and 2 the add button is hidden once five people are in
     * the list.
     */
    private int mType;

    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }

    public interface addDataListener {
        void onAddDataListener(int position);
    }

    public ApprovalApplyToApproverListAdapter(List<SelectPeopleBean> list, int type) {
        this.addlist = list;
        this.mType = type;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = null;
        // The footer view is inflated without a parent, so its layout parameters come from the
        // RecyclerView's defaults rather than the item layout's root.
        if (viewType == FooterNum) {
            footerView = View.inflate(parent.getContext(), R.layout.item_sel_people_footer_view, null);
            holder = new VH(footerView);
        } else {
            normalView = View.inflate(parent.getContext(), R.layout.item_sel_people_normal_view, null);
            holder = new VH(normalView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") int position) {

        // The footer index equals the list size and has nothing to bind; only entries get a name,
        // an avatar and delete handling.
        if (addlist.size() != position) {

            holder.tvName.setText(addlist.get(position).getName());

            ImageLoader.loadImage(
                    holder.imgUserIcon,
                    YqlUtils.getRealUrl(addlist.get(position).getUserPic()),
                    R.mipmap.default_head
            );

            // 添加删除事件监听
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is stored as a tag so the removal
                    // listener can read which entry was tapped.
                    holder.imgDelete.setTag(R.id.position, position);
                    onClickListenerRemove.setOnClickListener(v);
                    // After a removal there is room for another person, so the add button is shown
                    // again.
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
                }
            });

            // With five entries the add button is hidden; footerView stays null until the footer
            // has been inflated, hence the check.
            if (addlist.size() == 5 && mType == 1) {
                if (footerView != null)
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);

            } else if (addlist.size() == 5 && mType == 2) {
                if (footerView != null)
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one cell with the add button.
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
        private TextView tvName;
        private ImageView imgDelete;
        private CircleImageView imgUserIcon;
        private ImageView imgAddButtton;

        public VH(View itemView) {
            super(itemView);
            // Relies on onCreateViewHolder assigning normalView just before constructing this
            // holder; any other view is treated as the footer.
            if (itemView == normalView) {
                tvName = itemView.findViewById(R.id.tv_name);
                imgDelete = itemView.findViewById(R.id.img_delete);
                imgUserIcon = itemView.findViewById(R.id.img_user_icon);
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                imgAddButtton = itemView.findViewById(R.id.img_add_buttton);
                imgAddButtton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition gives the footer's current index, which equals the
                        // list size at the moment of the tap.
                        addDataListener.onAddDataListener(getLayoutPosition());
                    }
                });
            }
        }
    }

    public void setOnClickListenerRemove(ApprovalApplyToApproverListAdapter.onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    public void setAddDataListener(ApprovalApplyToApproverListAdapter.addDataListener addDataListener) {
        this.addDataListener = addDataListener;
    }
}
