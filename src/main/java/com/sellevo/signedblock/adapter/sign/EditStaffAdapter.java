/*
 * Drives an ExpandableListView in which group i is a department name from mGroupList and its
 * children are the StaffBean entries in mChildList at index i. Child rows show the name, a
 * selected state and a dimmed look for disabled staff. Taps are not handled here: every child root
 * gets the one shared listener, with the group and child indices stored as view tags so the
 * listener can find the StaffBean.
 */
package com.sellevo.signedblock.adapter.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.List;

/**
 * 按部门分组的员工列表：组是部门名称，子条目是员工，点击员工交给监听处理（tag 中带组和位置）
 */
public class EditStaffAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private List<String> mGroupList;
    private List<List<StaffBean>> mChildList;
    private final View.OnClickListener mOnClickListener;

    public EditStaffAdapter(Context context, List<String> groupList, List<List<StaffBean>> childList,
                            View.OnClickListener onClickListener) {
        this.mContext = context;
        // Both lists are kept by reference, and group i is paired with mChildList entry i.
        this.mGroupList = groupList;
        this.mChildList = childList;
        this.mOnClickListener = onClickListener;
    }

    /**
     * 换成新的分组和成员列表并刷新
     */
    public void setData(List<String> groupList, List<List<StaffBean>> childList) {
        this.mGroupList = groupList;
        this.mChildList = childList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so an adapter with no data yet shows nothing instead
        // of failing.
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group index past the end of mChildList counts as zero children, so a child list
        // shorter than the group list still lays out.
        return mChildList == null || groupPosition >= mChildList.size() ? 0 : mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; with hasStableIds false the list does not depend on them
        // being unique.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_edit_staff_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_edit_staff_tv_group)).setText(mGroupList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_edit_staff, parent, false);
        }
        // The group and child indices come from the list view and stay within the counts reported
        // above.
        StaffBean staffBean = mChildList.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.item_edit_staff_tv_name)).setText(staffBean.getRealName());
        convertView.findViewById(R.id.item_edit_staff_iv_select)
                .setSelected(staffBean.isSelected);
        // 已选过的员工不可再选
        convertView.setAlpha(staffBean.isDisable ? 0.5f : 1f);
        View root = convertView.findViewById(R.id.item_edit_staff_cl_root);
        // The listener reads these two tags to locate the StaffBean, because one listener serves
        // every row.
        root.setTag(R.id.group_position, groupPosition);
        root.setTag(R.id.position, childPosition);
        root.setOnClickListener(mOnClickListener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
