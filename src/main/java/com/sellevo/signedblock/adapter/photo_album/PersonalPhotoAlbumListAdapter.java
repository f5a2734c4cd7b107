/*
 * Binds PersonalPhotoAlbumList albums to rows that show the title as the name with its size in
 * parentheses. Each row also shows a cover image that Glide loads from the resolved cover URL,
 * center-cropped and then rounded, with a default image until it arrives.
 */
package com.sellevo.signedblock.adapter.photo_album;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.GlideRoundTransform;

import java.util.List;

/**
 * 个人相册adapter
 */
public class PersonalPhotoAlbumListAdapter extends BaseQuickAdapter<PersonalPhotoAlbumList, BaseViewHolder> {


    public PersonalPhotoAlbumListAdapter(List<PersonalPhotoAlbumList> data) {
        super(R.layout.item_personal_photo_album_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalPhotoAlbumList item) {
        // For example, an album named Trip with size 12 shows Trip(12).
        helper.setText(R.id.tv_title,item.getAlbumName()+"("+item.getSize()+")");
        ImageView photoView = helper.getView(R.id.img_photo);
        // Transforms apply in order: CenterCrop fills the view first, then GlideRoundTransform
        // rounds the cropped result using the argument 4.
        Glide.with(mContext).load(YqlUtils.getRealUrl(item.getCoverPhotoUrl())).placeholder(R.mipmap.photo_default)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext,4))
                .into(photoView);


    }
}
