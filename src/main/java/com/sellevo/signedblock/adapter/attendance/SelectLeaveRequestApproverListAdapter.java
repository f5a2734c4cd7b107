/*
 * Shows the chosen people followed by one extra footer cell that holds an add button. Each person
 * cell shows a name, an avatar and a delete icon. A delete tap tags the icon with the row position
 * and passes it to the remove listener, and a tap on the add button reports the footer position to
 * the add listener. In types 1 and 2, the add button is hidden once five people are chosen and
 * shown again after a delete. VH tells the two view kinds apart by comparing its view with the
 * stored footer and normal views, so view creation and holder construction must stay in step.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class SelectLeaveRequestApproverListAdapter extends RecyclerView.Adapter<SelectLeaveRequestApproverListAdapter.VH>{
    /**
     * Receives taps on the footer's add button. It must be set before the footer is tapped.
     */
    addDataListener addDataListener;
    /**
     * The chosen people, held by reference. The adapter reads this list but never adds or removes
     * entries itself.
     */
    private List<SelectPeopleBean> addlist;
    /**
     * The most recently inflated footer. It is kept so person binds and delete taps can toggle its
     * add button.
     */
    private View footerView;
    /**
     * The most recently inflated person view. VH compares its view against this field to decide
     * which child views to look up.
     */
    private View normalView;
    /**
     * View type for person rows. FooterNum marks the single trailing add cell.
     */
    private final int Normal = 1;
    private final int FooterNum = 2;
    /**
     * Mode passed by the caller. Values 1 and 2 cap the list at five people by hiding the add
     * button.
     */
    private int mType;

    public SelectLeaveRequestApproverListAdapter(List<SelectPeopleBean> addlist, int type) {
        this.addlist=addlist;
        this.mType=type;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int type) {
        if (type == FooterNum) {
            //底布局
            footerView = View.inflate(parent.getContext(), R.layout.item_sel_people_footer_view, null);
            // Example: in type 1 with five people already chosen, the new footer is inflated with
            // its add button hidden.
            if ((1 == mType || 2 == mType) && addlist.size() == 5) {
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            }
            return new VH(footerView);
        } else {
            //数据布局
            normalView = View.inflate(parent.getContext(), R.layout.item_sel_people_normal_view, null);
            // The field is assigned just before the holder is built, so the identity check in VH
            // matches this view.
            return new VH(normalView);
        }
    }

    @Override
    public void onBindViewHolder(final VH vh, final int position) {
        // Positions below the list size are person rows. The footer sits at the position equal to
        // the size and needs no binding.
        if (addlist.size() != position) {
            vh.tvName.setText(addlist.get(position).getName());
            ImageLoader.loadImage(vh.imgUserIcon, YqlUtils.getRealUrl(addlist.get(position).getUserPic()), R.mipmap.default_head);
            // The click listener captures the bound position and stores it as a tag on the delete
            // icon, so the remove listener can read which person to drop.
            vh.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vh.imgDelete.setTag(R.id.position, position);
                    onClickListenerRemove.setOnClickListener(v);
                    // After a delete the list can drop below five, so the add button is made
                    // visible again.
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
                }
            });
            // 已选满 5 人时隐藏添加按钮
            if (footerView == null) {
                // The footer is not created yet. It applies the limit when it is inflated.
            } else if ( 1 == mType && addlist.size() == 5) {
                // Hiding the button on person binds as well covers a footer that was inflated
                // before the fifth person was added.
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            } else if (2 == mType && addlist.size() == 5) {
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the footer, so an empty list still shows the add cell.
        return addlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three people, positions 0 to 2 are person rows and position 3 is the
        // footer.
        if (position == addlist.size()) {
            return FooterNum;
        } else {
            return Normal;
        }
    }

    /**
     * Receives delete taps. The tapped icon carries the row position under the R.id.position tag.
     */
    onClickListenerRemove onClickListenerRemove;

    public interface onClickListenerRemove {
        void setOnClickListener(View view);
    }

    public void setOnClickListenerRemove(onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }
    public void setAddDataListener(addDataListener dataListener) {
        this.addDataListener = dataListener;
    }
    public interface addDataListener {
        void onAddDataListener(int position);
    }
    class VH extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView imgDelete;
        private CircleImageView imgUserIcon;
        private ImageView imgAddButtton;

        public VH(View itemView) {
            super(itemView);
            // This identity check works because onCreateViewHolder assigns normalView right before
            // constructing the holder. Any other view is treated as the footer.
            if (itemView == normalView) {
                tvName = itemView.findViewById(R.id.tv_name);
                imgDelete = itemView.findViewById(R.id.img_delete);
                imgUserIcon = itemView.findViewById(R.id.img_user_icon);
            } else {
                imgAddButtton = itemView.findViewById(R.id.img_add_buttton);
                imgAddButtton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the footer's current layout position, which equals the number of
                        // chosen people.
                        addDataListener.onAddDataListener(getLayoutPosition());
                    }
                });
            }
        }
    }
}
