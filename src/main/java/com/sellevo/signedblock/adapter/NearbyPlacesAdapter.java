/*
 * Lists nearby places with their name, address and a formatted distance. The adapter keeps its own
 * list, which setData replaces and addData extends. Tapping a row hands that row's PlaceInfo to
 * the listener.
 */
package com.sellevo.signedblock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.model.PlaceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近地点列表适配器
 */
public class NearbyPlacesAdapter extends RecyclerView.Adapter<NearbyPlacesAdapter.ViewHolder> {

    /**
     * Callers' lists are copied in, so later changes to them appear only after another setData or
     * addData.
     */
    private List<PlaceInfo> placeList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(PlaceInfo place);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * A null list is ignored and keeps the current rows; an empty list clears them.
     */
    public void setData(List<PlaceInfo> places) {
        if (places != null) {
            placeList.clear();
            placeList.addAll(places);
            notifyDataSetChanged();
        }
    }

    public void addData(List<PlaceInfo> places) {
        if (places != null && !places.isEmpty()) {
            // Only the new range is announced: 10 existing plus 5 new marks positions 10 to 14 as
            // inserted. A null or empty list does nothing.
            int startPosition = placeList.size();
            placeList.addAll(places);
            notifyItemRangeInserted(startPosition, places.size());
        }
    }

    public void clear() {
        placeList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nearby_place, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlaceInfo place = placeList.get(position);
        
        holder.tvPlaceName.setText(place.getName());
        holder.tvPlaceAddress.setText(place.getAddress());
        
        // 格式化距离显示
        String distanceText;
        double distance = place.getDistance();
        // Distances are in metres. 742.6 becomes "743米" and 1234 becomes "1.2公里"; 999.6 rounds up
        // to "1000米" because the branch tests the value before rounding. String.format uses the
        // default locale, so the decimal separator follows it.
        if (distance < 1000) {
            distanceText = (int)Math.round(distance) + "米";
        } else {
            distanceText = String.format("%.1f公里", distance / 1000);
        }
        holder.tvDistance.setText(distanceText);
        
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still takes effect;
            // with none set, taps do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(place);
            }
        });
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlaceName;
        TextView tvPlaceAddress;
        TextView tvDistance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPlaceName = itemView.findViewById(R.id.tv_place_name);
            tvPlaceAddress = itemView.findViewById(R.id.tv_place_address);
            tvDistance = itemView.findViewById(R.id.tv_distance);
        }
    }
}
