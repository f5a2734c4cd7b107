/*
 * Binds a list of SortModel people to rows that show a letter header, a name, an avatar and a
 * selection marker. onBindViewHolder asks getSectionForPosition for the row's first letter and
 * getPositionForSection for the first index holding that letter, so each letter's header appears
 * once. The rows read as letter groups only when the list arrives sorted by letters. The list
 * reference is held directly and swapped by updateList, and a listener, if set, receives the
 * position of the clicked row.
 */
package com.sellevo.signedblock.adapter.meeting;

import android.content.Context;
import android.king.signature.view.CircleImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.meeting.SortModel;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; updateList replaces it, and every position-based method reads
     * it directly.
     */
    private List<SortModel> mData;
    private LayoutInflater mInflater;
    private SortAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;


    public SortAdapter(Context context, List<SortModel> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = list;
        mContext = context;
    }


    /**
     * The view lookups run once here and are stored on the holder, so binding never calls
     * findViewById; the holder constructor itself fills no fields.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_invite_people_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvTag = view.findViewById(R.id.tag);
        viewHolder.tvName = view.findViewById(R.id.tv_name);
        viewHolder.circleImageView_default_head = view.findViewById(R.id.circleImageView_default_head);
        viewHolder.img_select = view.findViewById(R.id.img_select);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The section is the raw character code of the row's first letter, for example 66 for "B".
        int section = getSectionForPosition(position);
        SortModel mContent = mData.get(position);
        // Show the letter header only on the first item of each section
        if (position == getPositionForSection(section)) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(mData.get(position).getLetters());
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        // The listener is read at bind time, so one set after rows are bound takes effect only
        // when they are rebound, and a click reports the position captured here.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        holder.tvName.setText(mContent.getRealName());
        // The marker follows isSelected through the view's selected state.
        holder.img_select.setSelected(mContent.isSelected);
        // The avatar URL is resolved by getRealUrl, with default_head passed as the fallback
        // image.
        ImageLoader.loadImage(holder.circleImageView_default_head, YqlUtils.getRealUrl(mContent.getUserPic()), R.mipmap.default_head);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setOnItemClickListener(SortAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvName;
        CircleImageView circleImageView_default_head;

        ImageView img_select;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }


    /**
     * Replaces the list reference and redraws every row with notifyDataSetChanged, so no per-item
     * animations run.
     */
    public void updateList(List<SortModel> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }


    /**
     * An empty letters string makes charAt(0) throw, and the letter is returned without
     * upper-casing.
     */
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * Scans from index 0 and returns the first index whose upper-cased first letter equals the
     * section; letters [A, A, B] with section 66 give 2. With no match it returns -1, which no
     * position equals, so that row shows no header. Every bind repeats this linear scan.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
