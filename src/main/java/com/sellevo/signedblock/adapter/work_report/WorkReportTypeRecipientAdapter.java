/*
 * Shows chosen recipients as avatar cells, followed by one footer cell with an add button placed
 * at the position equal to the list size. onCreateViewHolder stores each inflated view in a field,
 * and VH tells the kinds apart by comparing with normalView. Delete taps tag the icon with the
 * bind-time position, go to the remove listener, and then show the add button again. The footer
 * branch of onBindViewHolder binds nothing, so the button is hidden only through the stored
 * footerView when a recipient cell binds.
 */
package com.sellevo.signedblock.adapter.work_report;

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

public class WorkReportTypeRecipientAdapter extends RecyclerView.Adapter<WorkReportTypeRecipientAdapter.VH> {

    private final int Normal = 1;
    private final int FooterNum = 2;
    private View normalView;
    private View footerView;

    onClickListenerRemove onClickListenerRemove;
    addDataListener addDataListener;

    private List<SelectPeopleBean> addlist;

    /**
     * 选择类型 1 或 2，两种类型在选满5人时都隐藏添加按钮
     */
    private int mType;

    public WorkReportTypeRecipientAdapter(List<SelectPeopleBean> list, int type) {
        this.addlist = list;
        mType = type;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = null;
        if (viewType == FooterNum) {
            // Storing the inflated view in its field before creating VH is required, because the
            // constructor decides which views to look up by identity with normalView.
            footerView = View.inflate(parent.getContext(), R.layout.item_sel_people_footer_view, null);
            holder = new VH(footerView);
        } else {
            normalView = View.inflate(parent.getContext(), R.layout.item_sel_people_normal_view, null);
            holder = new VH(normalView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (addlist.size() != position) {
            holder.tvName.setText(addlist.get(position).getName());
            // Avatar URLs pass through YqlUtils.getRealUrl, with default_head as the placeholder
            // image.
            ImageLoader.loadImage(holder.imgUserIcon, YqlUtils.getRealUrl(addlist.get(position).getUserPic()),R.mipmap.default_head);
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time goes onto the delete icon under
                    // R.id.position for the remove listener to read.
                    int pos = position;
                    holder.imgDelete.setTag(R.id.position, pos);
                    onClickListenerRemove.setOnClickListener(v);
                    // After a delete the list will be under 5, so the add button is shown again.
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
                }
            });
            // Both branches hide the button the same way, and with any other mType the button
            // stays visible at 5. footerView is null until the footer cell exists, and then
            // nothing is hidden here.
            if (addlist.size() == 5 && (mType == 1)) {
                if (footerView != null) {
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                }
            } else if ((addlist.size() == 5 && mType == 2)) {
                if (footerView != null) {
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is the recipients plus the footer. For example, 2 recipients give positions 0
        // and 1 for people and 2 for the add cell.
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
            // Recipient cells look up their name, delete and avatar views, and any other view is
            // handled as the footer.
            if (itemView == normalView) {
                tvName = itemView.findViewById(R.id.tv_name);
                imgDelete = itemView.findViewById(R.id.img_delete);
                imgUserIcon = itemView.findViewById(R.id.img_user_icon);
            } else {
                imgAddButtton = itemView.findViewById(R.id.img_add_buttton);
                // The footer reports its layout position, which equals the recipient count at that
                // moment.
                imgAddButtton.setOnClickListener(v -> addDataListener.onAddDataListener(getLayoutPosition()));
            }
        }
    }

    /**
     * Both listeners should be set before the list is shown, since the click handlers call them
     * directly.
     */
    public void setOnClickListenerRemove(WorkReportTypeRecipientAdapter.onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    public void setAddDataListener(WorkReportTypeRecipientAdapter.addDataListener addDataListener) {
        this.addDataListener = addDataListener;
    }

    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }

    public interface addDataListener {
        void onAddDataListener(int position);
    }
}
