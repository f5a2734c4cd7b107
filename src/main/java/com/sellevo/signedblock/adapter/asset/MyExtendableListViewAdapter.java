/*
 * Feeds an ExpandableListView with withdrawal records. Each group row is one withdrawal, showing
 * its method, status, time and three amounts with a yuan suffix, and its children are that
 * withdrawal's status history from getDrawDetails. Group views and child views both use the
 * convertView and tag holder pattern, so inflation and view lookups happen only once per row.
 * setData swaps the list and makes the view query counts and rows again.
 */
package com.sellevo.signedblock.adapter.asset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.asset.WithdrawalHisResult2;

import java.util.List;

public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Read on every count and view request, so it must be non-null before the list view first asks
     * the adapter.
     */
    public List<WithdrawalHisResult2> result2List;
    private Context mcontext;
    public MyExtendableListViewAdapter(Context context,List<WithdrawalHisResult2> result2List) {
        this.mcontext =context;
        this.result2List = result2List;
    }
/**
 * Replacing the reference alone is not enough; notifyDataSetChanged makes the list re-read group
 * and child counts.
 */
public void setData(List<WithdrawalHisResult2> result2List){
        this.result2List =result2List;
        notifyDataSetChanged();
}

    @Override
    public int getGroupCount() {
        return result2List.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A withdrawal whose detail list is empty can still be expanded but shows no children.
        return result2List.get(groupPosition).getDrawDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return result2List.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return result2List.get(groupPosition).getDrawDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are only positions, so child 0 of every group has the same ID; with hasStableIds
        // false the list does not track rows by ID across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // The first call inflates the group layout and caches its six TextViews in a holder kept
        // as the view's tag; recycled views skip both steps.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdrawal_partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvWithdrawalWay = convertView.findViewById(R.id.tv_withdrawal_way);
            holder.tvWithdrawalState = convertView.findViewById(R.id.tv_withdrawal_state);
            holder.tvWithdrawalTime = convertView.findViewById(R.id.tv_withdrawal_time);
            holder.tvWithdrawalMoney = convertView.findViewById(R.id.tv_withdrawal_money);
            holder.tvArrivalAmount  = convertView.findViewById(R.id.tv_arrival_amount);
            holder.tvServiceCharge = convertView.findViewById(R.id.tv_service_charge);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each call, so a reused view never shows a value from the
        // withdrawal it showed before.
        holder.tvWithdrawalWay.setText(result2List.get(groupPosition).getDrawType());
        holder.tvWithdrawalState.setText(result2List.get(groupPosition).getStatusText());
        holder.tvWithdrawalTime.setText(result2List.get(groupPosition).getCreateTime());
        // The value's string form is followed by the yuan sign, so a draw price of 100 shows as
        // "100元".
        holder.tvWithdrawalMoney.setText(result2List.get(groupPosition).getDrawPrice()+"元");
        holder.tvArrivalAmount.setText(result2List.get(groupPosition).getArrivePrice()+"元");
        holder.tvServiceCharge.setText(result2List.get(groupPosition).getHandlingFee()+"元");
        return convertView;
    }



    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder  holder ;
        // Same reuse pattern as the group view, caching the two TextViews of one status-history
        // entry.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdrawal_child_item, parent,false);
            holder = new ChildViewHolder();
            holder.tvStateTime = convertView.findViewById(R.id.tv_state_time);
            holder.tvState = convertView.findViewById(R.id.tv_state);
            convertView .setTag(holder);
        }else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        // Each child shows one history entry's time and status, in the order the detail list holds
        // them.
        holder.tvStateTime.setText(result2List.get(groupPosition).getDrawDetails().get(childPosition).getCreateTime());
        holder.tvState.setText(result2List.get(groupPosition).getDrawDetails().get(childPosition).getStatus());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child click listeners on the list view fire for history rows.
        return true;
    }



   /**
    * Caches the group row's TextViews so getGroupView does not look them up on every bind.
    */
   static class GroupViewHolder{

        TextView tvWithdrawalWay;
        TextView tvWithdrawalState;
        TextView tvWithdrawalTime;
        TextView tvWithdrawalMoney;
        TextView tvArrivalAmount;
        TextView tvServiceCharge;
    }

    /**
     * Caches the history row's two TextViews for reuse.
     */
    static class ChildViewHolder{
        TextView tvStateTime;
        TextView tvState;
    }
}
