/*
 * Shows SortModel contacts in a ListView, with a letter header above the first contact of each
 * initial and a checkbox whose state is read from mCheckedPositions. A row shows its header only
 * when its position is the first index that has the same uppercase initial, so a list sorted by
 * sortLetters gives one header per group. Checked state is stored by row index, and taps on the
 * select view are passed out through OnRightClickListener with that index.
 */
package com.sellevo.signedblock.adapter.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.contact.SortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录列表：按首字母分组显示，点击右侧按钮选中该联系人
 */
public class ContactsSortAdapter extends BaseAdapter {
    private final Context mContext;
    private List<SortModel> mList;
    /** 勾选的位置 */
    private final List<Integer> mCheckedPositions = new ArrayList<>();
    private OnRightClickListener mOnRightClickListener;

    public ContactsSortAdapter(Context context, List<SortModel> list) {
        this.mContext = context;
        // A null list becomes an empty one so getCount and getView never see null.
        this.mList = list == null ? new ArrayList<>() : list;
    }

    /**
     * 列表数据变化时（如搜索过滤）刷新
     */
    public void updateListView(List<SortModel> list) {
        this.mList = list == null ? new ArrayList<>() : list;
        // The stored indices would point at other contacts in the new list, so all checks are
        // dropped.
        mCheckedPositions.clear();
        notifyDataSetChanged();
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.mOnRightClickListener = onRightClickListener;
    }

    /**
     * 切换某一行的勾选状态
     */
    public void toggleChecked(int position) {
        // Boxing to Integer makes remove call remove(Object), which deletes this value rather than
        // the element at that index. Nothing is redrawn here, so the checkbox changes only when
        // the row is bound again, for example after notifyDataSetChanged.
        Integer key = position;
        if (mCheckedPositions.contains(key)) {
            mCheckedPositions.remove(key);
        } else {
            mCheckedPositions.add(key);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 某个首字母第一次出现的位置，没有时返回 -1
     */
    public int getPositionForSection(int section) {
        // Scans from the top and compares each row's uppercased first letter, as a char code, with
        // section; for sortLetters "a", "A", "B" and section 'A' (65) it returns 0.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).sortLetters;
            if (sortStr != null && sortStr.length() > 0 && Character.toUpperCase(sortStr.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    private int getSectionForPosition(int position) {
        String sortStr = mList.get(position).sortLetters;
        // Null or empty sortLetters give -1, which no char code can equal, so such rows never get
        // a header.
        return sortStr == null || sortStr.isEmpty() ? -1 : Character.toUpperCase(sortStr.charAt(0));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_sort, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = convertView.findViewById(R.id.item_contact_tv_catalog);
            viewHolder.tvName = convertView.findViewById(R.id.item_contact_tv_name);
            viewHolder.tvNumber = convertView.findViewById(R.id.item_contact_tv_number);
            viewHolder.cbChecked = convertView.findViewById(R.id.item_contact_cb_checked);
            viewHolder.tvSelect = convertView.findViewById(R.id.item_contact_tv_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SortModel model = mList.get(position);
        // 每组第一个联系人显示首字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(model.sortLetters);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvName.setText(model.name);
        viewHolder.tvNumber.setText(model.number);
        // Set on every bind because a recycled view still holds the previous row's checkbox state.
        viewHolder.cbChecked.setChecked(mCheckedPositions.contains(position));
        // Attached again on each bind so that the lambda captures this row's position and not the
        // position the recycled view last showed; if no listener is set, taps do nothing.
        viewHolder.tvSelect.setOnClickListener(v -> {
            if (mOnRightClickListener != null) {
                mOnRightClickListener.onItemRightClick(v, position);
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        public TextView tvLetter;
        public TextView tvName;
        public TextView tvNumber;
        public CheckBox cbChecked;
        public TextView tvSelect;
    }

    public interface OnRightClickListener {
        void onItemRightClick(View v, int position);
    }
}
