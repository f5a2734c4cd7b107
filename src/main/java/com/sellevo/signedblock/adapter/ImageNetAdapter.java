/*
 * Feeds a banner carousel with network images: the banner library asks onCreateHolder for a bare,
 * full-size ImageView holder, then calls onBindView with each URL string from the list given to
 * the constructor, and Glide loads that URL into the holder's view.
 */
package com.sellevo.signedblock.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellevo.signedblock.utils.YqlUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图适配器：显示网络图片
 */
public class ImageNetAdapter extends BannerAdapter<String, ImageNetAdapter.ImageHolder> {

    public ImageNetAdapter(List<String> imageUrls) {
        super(imageUrls);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole slide and trims the overflow, so images with another aspect
        // ratio show no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // The URL goes through YqlUtils.getRealUrl before loading, and Glide is scoped to the item
        // view so the request follows that view's lifecycle.
        Glide.with(holder.itemView).load(YqlUtils.getRealUrl(data)).into(holder.imageView);
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
