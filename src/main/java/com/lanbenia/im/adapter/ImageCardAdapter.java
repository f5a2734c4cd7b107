/*
 * Shows picture thumbnails in a moment's grid, drawn from each item's compress path. Tapping a
 * thumbnail opens the full-screen preview over the whole list, starting at that thumbnail.
 */
package com.lanbenia.im.adapter;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanbenia.im.R;
import com.lanbenia.im.activity.PreviewImgActivity;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.ImageUtils;
import com.lanbenia.im.widget.RatioImageView;
import com.lanbenia.im.widget.recylerview.BaseQuickAdapter;
import com.lanbenia.im.widget.recylerview.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

public class ImageCardAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ImageCardAdapter(List<LocalMedia> data) {
        super(R.layout.item_dynamic_img, data);
        if (null != data && data.size() == 2) {
            type = 1;
        }
    }

    private int type;

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        RatioImageView ivCard = helper.getView(R.id.iv_card);
        ImageUtils.handlerThreeImage(ivCard, item.getCompressPath());
        ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // The full list is passed so the preview can page through every picture. The cast
                // requires mContext to be an Activity.
                List<LocalMedia> photos=getData();
                PreviewImgActivity.launch((Activity) mContext, (Serializable) photos, helper.getAdapterPosition());
            }
        });
    }
}
