/*
 * Lists Baidu map points of interest as rows showing the name, the address and the distance from
 * the current position, with the first row marked in orange. Tapping a row returns that place to
 * SearchClockAddressActivity as the clock-in address, together with the range read from that
 * activity, unless the range is below 100. The context must be that activity, because the click
 * handler casts it.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.SearchClockAddressActivity;

import java.text.DecimalFormat;
import java.util.List;

public class SearchAddressAdapter extends BaseAdapter {
    private List<PoiInfo> oList;
    private Context ocontext;
    private LayoutInflater oInflater;
    /**
     * This is the reference point for every row's distance, fixed when the adapter is created.
     */
    private LatLng currentLatLng;

    public SearchAddressAdapter(List<PoiInfo> oList, Context ocontext, LatLng currentLatLng) {
        this.oList = oList;
        this.ocontext = ocontext;
        this.currentLatLng = currentLatLng;
        oInflater = LayoutInflater.from(ocontext);
    }

    @Override
    public int getCount() {
        return oList.size();
    }

    @Override
    public Object getItem(int position) {
        return oList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, not stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up once per inflated row and cached in the tag, so recycled rows reuse
        // their holder.
        if (convertView == null) {
            convertView = oInflater.inflate(R.layout.item_search_address, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_point = convertView.findViewById(R.id.iv_point);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_address = convertView.findViewById(R.id.tv_address);
            viewHolder.tv_distance = convertView.findViewById(R.id.tv_distance);
            viewHolder.ll_layout = convertView.findViewById(R.id.ll_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PoiInfo poiInfo = oList.get(position);
        final LatLng latLng = poiInfo.getLocation();
        // DistanceUtil gives the distance between the two points in metres, and it is recomputed
        // on every bind.
        double distance1 = DistanceUtil.getDistance(currentLatLng, latLng);
        viewHolder.tv_name.setText(poiInfo.name);
        viewHolder.tv_address.setText(poiInfo.address);
        viewHolder.tv_distance.setText(getTwoPointDistance(distance1));

        // Both branches set the icon and the colour, so a recycled view that once showed the first
        // row loses the highlight.
        if (position == 0) {
            viewHolder.iv_point.setImageResource(R.drawable.point_orange);
            viewHolder.tv_name.setTextColor(ocontext.getResources().getColor(R.color.sign_pen_yellow));
        } else {
            viewHolder.iv_point.setImageResource(R.drawable.point_gray);
            viewHolder.tv_name.setTextColor(ocontext.getResources().getColor(R.color.black));
        }

        // The listener is replaced on each bind so that it captures this row's poiInfo and latLng.
        viewHolder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchClockAddressActivity mSearchClockAddressActivity = (SearchClockAddressActivity) ocontext;
                // A range of, for example, 80 shows a toast and keeps the screen open, while 100
                // or more is accepted.
                if (mSearchClockAddressActivity.getRange() < 100) {
                    Toaster.showShort(mSearchClockAddressActivity.getString(R.string.the_range_cannot_be_less_than_100));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("clock_address", poiInfo.name);
                intent.putExtra("clock_distance", mSearchClockAddressActivity.getRange());
                intent.putExtra("latitude", latLng.latitude);
                intent.putExtra("longitude", latLng.longitude);
                // Result code 18 and these four extras go to the activity that started this one,
                // and finishing returns to it.
                mSearchClockAddressActivity.setResult(18, intent);
                mSearchClockAddressActivity.finish();

            }
        });

        return convertView;
    }

    class ViewHolder {
        public ImageView iv_point;
        public TextView tv_name;
        public TextView tv_address;
        public TextView tv_distance;
        public LinearLayout ll_layout;
    }

    /**
     * Formats metres: 1000 or more becomes kilometres with two decimals, so 1500 gives "1.50千米",
     * and anything below becomes whole metres, so 250.4 gives "250米". Because the test uses the
     * unrounded value, 999.6 shows as "1000米".
     */
    private String getTwoPointDistance(double s) {
        String distance;
        if (s >= 1000) {  // 大于1000米
            distance = new DecimalFormat("#.00").format(s / 1000.0) + "千米";
        } else {
            distance = new DecimalFormat("######0").format(s) + "米";
        }
        return distance;
    }
}
