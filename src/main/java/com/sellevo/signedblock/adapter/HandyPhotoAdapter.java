/*
 * Backs a drag-sortable photo grid whose cells show an image loaded with Glide and a 1-based order
 * number. Data is replaced through notifyDataSetChanged(List). Drags arrive at onItemMoved, which
 * forwards them to an outside listener and then redraws.
 */
package com.sellevo.signedblock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;
import com.sellevo.signedblock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可长按拖动排序的照片网格，拖动后的位置变化交给监听处理
 */
public class HandyPhotoAdapter extends BaseAdapter implements OnItemMovedListener {
    private final Context mContext;
    private List<String> mData = new ArrayList<>();
    private OnItemMovedListener mOnItemMovedListener;

    public HandyPhotoAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemMovedListener(OnItemMovedListener onItemMovedListener) {
        this.mOnItemMovedListener = onItemMovedListener;
    }

    public void notifyDataSetChanged(List<String> data) {
        // A null list becomes an empty one, so getCount never meets null; a non-null list is kept
        // as given.
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_handy_photo, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.item_handy_photo_iv);
        TextView tvNum = convertView.findViewById(R.id.item_handy_photo_tv_num);
        // Cells are reused through convertView, and each bind reloads the image and resets the
        // number.
        Glide.with(mContext).load(mData.get(position)).into(imageView);
        // Numbers follow position, e.g. the first cell shows 1 and the fourth shows 4.
        tvNum.setText(String.valueOf(position + 1));
        return convertView;
    }

    @Override
    public void onItemMoved(int from, int to) {
        if (mOnItemMovedListener != null) {
            // This adapter does not reorder mData itself; the listener must move the item in the
            // list returned by getData before the redraw renumbers the cells.
            mOnItemMovedListener.onItemMoved(from, to);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isFixed(int position) {
        // Every cell may be dragged.
        return false;
    }
}
