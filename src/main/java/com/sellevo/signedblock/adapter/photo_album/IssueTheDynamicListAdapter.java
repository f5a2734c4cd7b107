/*
 * Shows the photos picked for a new post, followed by one footer cell with an add button. Like the
 * forward adapter, it counts the list size plus one and gives the last position the footer type.
 * Photo cells load from the bean's local path and show a delete icon. Delete, photo and add taps
 * each go to a host listener: the first two tag their view with the bound position, and the add
 * tap passes the footer's layout position. The last inflated photo and footer views are held in
 * fields that the holder constructor and the delete handler read.
 */
package com.sellevo.signedblock.adapter.photo_album;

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

public class IssueTheDynamicListAdapter extends RecyclerView.Adapter<IssueTheDynamicListAdapter.VH> {

    /**
     * View type values. The unary plus on FooterNum has no effect, so the value is 2.
     */
    final private int Normal = 1;
    final private int FooterNum = +2;
    /**
     * Reassigned on every inflate and compared by identity in the VH constructor, so each inflate
     * must be followed at once by building its holder.
     */
    private View normalView;
    /**
     * The most recently inflated footer, which the delete handler uses to show the add button
     * again.
     */
    private View footerView;
    /**
     * The caller's list, kept by reference, so the host's changes appear after it notifies the
     * adapter.
     */
    private List<PhotoShowListBean> addlist;

    public IssueTheDynamicListAdapter(List<PhotoShowListBean> addlist) {
        this.addlist = addlist;
    }

    @NonNull
    @Override
    public IssueTheDynamicListAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FooterNum) {
            // Inflated with a null parent, so layout params from the XML root are not applied.
            footerView = View.inflate(parent.getContext(), R.layout.item_footer_forwardto_the_family_album, null);
            return new VH(footerView);
        } else {
            normalView = View.inflate(parent.getContext(), R.layout.item_normal_forwardto_the_family_album, null);
            return new VH(normalView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IssueTheDynamicListAdapter.VH vh, int position) {
        // Binding the footer does nothing here. The add button is hidden only while a photo cell
        // binds with the list at 15 and a footer already exists.
        if (addlist.size() != position) {
            // Loads from getLocalPath, not from a thumbnail URL as the forward adapter does.
            ImageLoader.loadImage(vh.imgPhoto, addlist.get(position).getLocalPath());
            // Captures this bind's position and stores it as the R.id.position tag for the remove
            // listener. It then shows the footer's add button again, because only the check below
            // ever hides it.
            vh.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vh.imgDelete.setTag(R.id.position, position);
                    onClickListenerRemove.setOnClickListener(view);
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
                }
            });
            // A tap on the photo area stores the position on rl_layout and calls the item
            // listener, which must be set before the first tap.
            vh.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vh.rl_layout.setTag(R.id.position, position);
                    onItemClickListener.setItemOnClickListener(view);
                }
            });
            // Hides the add button at 15 photos, which caps how many can be added. It needs a
            // footer to exist already.
            if (addlist.size() == 15 && footerView != null) {
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows the add button at position 0.
        return addlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 photos, positions 0 and 1 are Normal and position 2 is the footer.
        if (position == addlist.size()) {
            return FooterNum;
        } else {
            return Normal;
        }
    }

    class VH extends RecyclerView.ViewHolder {
        private ImageView imgPhoto;
        private ImageView imgDelete;
        private ImageView imgAddButtton;
        private RelativeLayout rl_layout;

        public VH(View item) {
            super(item);
            // Identity comparison against the normalView field assigned just before in
            // onCreateViewHolder.
            if (item == normalView) {
                imgPhoto = normalView.findViewById(R.id.img_photo);
                imgDelete = normalView.findViewById(R.id.img_delete);
                rl_layout = normalView.findViewById(R.id.rl_layout);
                // Unlike the forward adapter, the delete icon is visible on every photo cell.
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                imgAddButtton = footerView.findViewById(R.id.img_add_buttton);
                // getLayoutPosition is read at tap time, so it gives the footer's current
                // position, which equals the list size.
                imgAddButtton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addDataListener.onAddDataListener(getLayoutPosition());
                    }
                });
            }
        }
    }

    /**
     * Required before any delete tap, because the handler calls it without a null check.
     */
    public void setOnClickListenerRemove(onClickListenerRemove listener) {
        this.onClickListenerRemove = listener;
    }

    /**
     * Required before any tap on a photo area.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Required before any tap on the add button.
     */
    public void setAddDataListener(addDataListener listener) {
        this.addDataListener = listener;
    }

    /**
     * Package-private fields that stay null until their setters run.
     */
    onClickListenerRemove onClickListenerRemove;
    addDataListener addDataListener;
    onItemClickListener onItemClickListener;

    /**
     * Receives the tapped delete view, whose R.id.position tag holds the row position.
     */
    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }

    /**
     * Receives the footer's layout position, which equals the current photo count.
     */
    public interface addDataListener {
        void onAddDataListener(int position);
    }

    /**
     * Receives the tapped rl_layout view, whose R.id.position tag holds the row position.
     */
    public interface onItemClickListener {
        void setItemOnClickListener(View v);
    }
}
