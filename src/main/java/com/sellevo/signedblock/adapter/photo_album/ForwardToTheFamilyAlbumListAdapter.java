/*
 * Shows a photo list followed by one footer cell holding an add button, used to forward photos to
 * a family album. The item count is the list size plus one, and the last position is the footer
 * type. Photo cells load thumbnails, using the URL as given when pageEntry is 1 and through
 * YqlUtils.getRealUrl otherwise. Delete taps tag the view with its position before calling the
 * remove listener, and add taps pass the footer's layout position. The most recently inflated
 * photo view and footer view are kept in fields, which the holder constructor and the delete
 * handler read.
 */
package com.sellevo.signedblock.adapter.photo_album;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * 转发到家庭相册的adapter
 */

public class ForwardToTheFamilyAlbumListAdapter extends RecyclerView.Adapter<ForwardToTheFamilyAlbumListAdapter.VH> {

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    final private int Normal = 1;
    /**
     * The unary plus has no effect, so the value is 2.
     */
    final private int FooterNum = +2;
    /**
     * Reassigned on every inflate and compared by identity in the VH constructor. That constructor
     * must therefore run right after the assignment, as onCreateViewHolder does.
     */
    private View normalView;
    /**
     * Refers to the most recently inflated footer, which the delete handler uses to show the add
     * button again.
     */
    private View footerView;
    /**
     * The host's own list is kept by reference, so the host's changes appear here after it
     * notifies the adapter.
     */
    private List<PhotoShowListBean> addlist;
    /**
     * A value of 1 means thumb URLs are loaded as stored; any other value resolves them with
     * YqlUtils.getRealUrl first.
     */
    private int pageEntry;

    public ForwardToTheFamilyAlbumListAdapter(List<PhotoShowListBean> list, int pageEntry) {
        this.addlist = list;
        this.pageEntry = pageEntry;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
    public void onBindViewHolder(@NonNull VH vh, int position) {
        // A position equal to the list size is the footer, whose add button hides at the limit.
        if (addlist.size() != position) {
            if (pageEntry == 1) {
                ImageLoader.loadImage(vh.imgPhoto, addlist.get(position).getThumbUrl());
            } else {
                ImageLoader.loadImage(vh.imgPhoto, YqlUtils.getRealUrl(addlist.get(position).getThumbUrl()));
            }
            // A new listener is set on each bind and captures that bind's position. It stores the
            // position as the view's R.id.position tag for the remove listener, then shows the
            // footer's add button again, since the 15-photo check only ever hides it.
            vh.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vh.imgDelete.setTag(R.id.position, position);
                    // setOnClickListenerRemove must have been called before the first delete tap.
                    onClickListenerRemove.setOnClickListener(view);
                    footerView.findViewById(R.id.img_add_buttton).setVisibility(View.VISIBLE);
                }
            });
            // At 15 photos the add button hides, capping the list at 15. This is checked while
            // photo rows bind once a footer exists, and again when the footer binds.
            if (addlist.size() == 15 && footerView != null) {
                footerView.findViewById(R.id.img_add_buttton).setVisibility(View.GONE);
            }
        } else if (addlist.size() == 15) {
            vh.imgAddButtton.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows the footer at position 0.
        return addlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 photos, positions 0 to 2 are Normal and position 3 is the footer.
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

        /**
         * Tells the two cell kinds apart by comparing the view against the normalView field set
         * just before in onCreateViewHolder.
         */
        public VH(View item) {
            super(item);
            if (item == normalView) {
                imgPhoto = normalView.findViewById(R.id.img_photo);
                imgDelete = normalView.findViewById(R.id.img_delete);
                // Here the delete icon starts INVISIBLE, which keeps its space in the layout.
                imgDelete.setVisibility(View.INVISIBLE);
            } else {
                imgAddButtton = footerView.findViewById(R.id.img_add_buttton);
                // Set once per footer holder. getLayoutPosition is read at tap time, so it gives
                // the footer's current position, which equals the list size.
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
     * Must be set before any delete tap, because the delete handler calls this listener without a
     * null check.
     */
    public void setOnClickListenerRemove(onClickListenerRemove listener) {
        this.onClickListenerRemove = listener;
    }

    /**
     * Must be set before any add tap, for the same reason.
     */
    public void setAddDataListener(addDataListener listener) {
        this.addDataListener = listener;
    }

    /**
     * Package-private fields that stay null until the setters run.
     */
    onClickListenerRemove onClickListenerRemove;
    addDataListener addDataListener;

    /**
     * Receives the tapped delete view, whose R.id.position tag holds the bound row position.
     */
    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }

    /**
     * Receives the footer's layout position, which equals the number of photos at the time of the
     * tap.
     */
    public interface addDataListener {
        void onAddDataListener(int position);
    }
}
