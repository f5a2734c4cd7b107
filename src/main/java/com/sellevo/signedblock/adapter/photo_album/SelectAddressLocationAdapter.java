/*
 * Shows a list of address items, each row with a name, an address and a marker dot, and returns
 * the tapped item's name to the activity that owns the list. getView inflates item_search_address
 * only when no recycled view is offered, and keeps the row's views in a ViewHolder stored as the
 * view's tag. The first row is drawn with the orange dot and the highlighted name colour; all
 * other rows use grey and black. A row tap puts the name in the result Intent and finishes the
 * activity, so the Context given must be a SelectAddressLocationActivity.
 */
package com.sellevo.signedblock.adapter.photo_album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.SelectAddressLocationActivity;

import java.util.List;

public class SelectAddressLocationAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so the caller's later edits show once the adapter is told the
     * data changed.
     */
    private List<SelectAddressLocationActivity.AddressItem> addressList;
    private LayoutInflater inflater;
    private Context context;

    public SelectAddressLocationAdapter(List<SelectAddressLocationActivity.AddressItem> list, Context context) {
        this.addressList = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_address, null);
            holder = new ViewHolder();
            holder.iv_point = convertView.findViewById(R.id.iv_point);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_distance = convertView.findViewById(R.id.tv_distance);
            holder.ll_layout = convertView.findViewById(R.id.ll_layout);
            // The holder rides in the tag so the else branch below can reuse the found views
            // without calling findViewById again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SelectAddressLocationActivity.AddressItem addressItem = addressList.get(position);
        holder.tv_name.setText(addressItem.name);
        holder.tv_address.setText(addressItem.address);
        holder.tv_distance.setVisibility(View.GONE);

        // Both branches set the dot and the colour because a recycled view still carries the last
        // row's styling; without the else, a view that once showed row 0 would stay highlighted at
        // another position.
        if (position == 0) {
            holder.iv_point.setImageResource(R.drawable.point_orange);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.sign_pen_yellow));
        } else {
            holder.iv_point.setImageResource(R.drawable.point_gray);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.black));
        }

        // A new listener is set on every bind so that it captures this row's item rather than the
        // item the recycled view showed before.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressLocationActivity activity = (SelectAddressLocationActivity) context;
                Intent intent = new Intent();
                // Only the item's name is returned, under the key "address"; the address text is
                // not sent back.
                intent.putExtra("address", addressItem.name);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        return convertView;
    }
    class ViewHolder {
        ImageView iv_point;
        TextView tv_name;
        TextView tv_address;
        TextView tv_distance;
        LinearLayout ll_layout;
    }
}
