/*
 * Shows the chosen approvers as a RecyclerView list followed by one extra footer row whose button
 * asks the host to add another person. The adapter never changes addlist itself; removal and
 * addition are only reported to the host through the two listener interfaces, which must be set
 * before any row is tapped. The type passed in sets the cap: type 1 hides the add button once one
 * person is listed, type 2 once five are. The inflated footer is kept in a field so that binding a
 * normal row, or tapping its delete icon, can show or hide the footer's add button.
 */
package com.sellevo.signedblock.adapter.attendance;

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

public class SelectTheApproverListAdapter extends RecyclerView.Adapter<SelectTheApproverListAdapter.VH> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder tests the literal 2, so
     * FooterNum has to stay equal to it.
     */
    private final int Normal = 1;
    private final int FooterNum = 2;
    /**
     * Shared with the caller by reference; its size sets both the item count and the footer
     * position.
     */
    private List<SelectPeopleBean> addlist;
    /**
     * 1 caps the list at one person and 2 at five; with any other value the add button is never
     * hidden.
     */
    private int mType;

    public SelectTheApproverListAdapter(List<SelectPeopleBean> addlist, int type) {
        this.addlist = addlist;
        this.mType = type;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // The VH constructor tells the two kinds of row apart by comparing with normalView, so
            // each field must be set before its VH is built.
            footerView = View.inflate(parent.getContext(), R.layout.item_sel_people_footer_view, null);
            return new VH(footerView);
        }
        normalView = View.inflate(parent.getContext(), R.layout.item_sel_people_normal_view, null);
        return new VH(normalView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, final int position) {
        // A position equal to the list size is the footer, whose add button is hidden when full.
        if (addlist.size() != position) {
            vh.tvName.setText(addlist.get(position).getName());
            // The avatar is loaded from the picture address passed through YqlUtils.getRealUrl,
            // with default_head as the placeholder image.
            ImageLoader.loadImage(vh.imgUserIcon, YqlUtils.getRealUrl(addlist.get(position).getUserPic()),R.mipmap.default_head);

            vh.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured when this row was bound is stored as a tag on the
                    // delete view, so the host's remove listener can read it from the view it
                    // receives.
                    vh.imgDelete.setTag(R.id.position, position);
                    onClickListenerRemove.setOnClickListener(v);
                    // Shows the footer's add button again on the basis that a removal leaves the
                    // list under its cap.
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
                }
            });

            // For example, type 1 with one person or type 2 with five hides the add button on a
            // footer that already exists; footerView stays null until the footer row has been
            // created.
            if (footerView != null && addlist.size() == 1 && mType == 1) {//单人
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            } else if (footerView != null && addlist.size() == 5 && mType == 2) {//多人
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            }
        } else if ((addlist.size() == 1 && mType == 1) || (addlist.size() == 5 && mType == 2)) {
            vh.imgAddButtton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows a single row holding the add
        // button.
        return addlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always sits right after the last person, at index addlist.size().
        if (position == addlist.size()) {
            return FooterNum;
        }
        return Normal;
    }

    private View normalView;
    private View footerView;

    class VH
            extends RecyclerView.ViewHolder {
        private ImageView imgDelete;
        private CircleImageView imgUserIcon;
        private TextView tvName;
        private ImageView imgAddButtton;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Identity check against the most recently inflated normal view; any other view is set
            // up as the footer.
            if (itemView == normalView) {
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                imgDelete = (ImageView) itemView.findViewById(R.id.img_delete);
                imgUserIcon = (CircleImageView) itemView.findViewById(R.id.img_user_icon);
            } else {
                imgAddButtton = (ImageView) itemView.findViewById(R.id.img_add_buttton);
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

    /**
     * Must be set before any delete icon is tapped; it receives the delete view carrying the
     * position tag.
     */
    onClickListenerRemove onClickListenerRemove;

    public void setOnClickListenerRemove(SelectTheApproverListAdapter.onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    public interface onClickListenerRemove {
        void setOnClickListener(View view);
    }

    /**
     * Must be set before the footer's add button is tapped.
     */
    SelectTheApproverListAdapter.addDataListener addDataListener;

    public void setAddDataListener(addDataListener addDataListener) {
        this.addDataListener = addDataListener;
    }

    public interface addDataListener {
        void onAddDataListener(int position);
    }
}
