/*
 * Binds FamilyAlbumSettingListBean items to rows showing a family's name, space capacity, usage
 * and cloud photo count. It registers two child click ids so the host's item-child-click listener
 * can tell an expand-capacity tap from a tap on the family name row.
 */
package com.sellevo.signedblock.adapter.photo_album;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.photo_album.FamilyAlbumSettingListBean;

import java.util.List;

public class FamilyAlbumSettingAdapter extends BaseQuickAdapter<FamilyAlbumSettingListBean, BaseViewHolder> {


    public FamilyAlbumSettingAdapter(List<FamilyAlbumSettingListBean> data) {
        super(R.layout.item_family_album_setting, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamilyAlbumSettingListBean item) {
        helper.setText(R.id.tv_family_name, item.getFamilyName());
        helper.setText(R.id.tv_space_capacity, item.getSpaceCapacity());
        helper.setText(R.id.tv_space_usage, item.getSpaceUse());
        // Prefixing "" turns the count into a String, since BaseViewHolder.setText also has an int
        // overload that takes a string resource id.
        helper.setText(R.id.tv_cloud_picture_number,"" +  item.getPhotoCount());

        // Both taps reach the host's child-click listener with the row position, and the host
        // tells them apart by view id.
        helper.addOnClickListener(R.id.btn_expand_capacity);
        helper.addOnClickListener(R.id.rl_family_name);

    }



}
