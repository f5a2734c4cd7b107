/*
 * Binds a list of image URL strings as log pictures: each row loads its string through ImageLoader
 * into iv_logs. It registers both the row container and the image as child-click targets, so taps
 * on either reach the item-child click listener the host sets on this adapter.
 */
package com.sellevo.signedblock.adapter.seal;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.ImageLoader;

import java.util.List;

/**
 * @Description: 获取物理章日志
 */
public class ObtainingPhysicalLogsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ObtainingPhysicalLogsListAdapter( List<String> data) {
        super(R.layout.item_obtaining_physical_logs_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPicture = helper.getView(R.id.iv_logs);
        ImageLoader.loadImage(ivPicture, item);
        helper.addOnClickListener(R.id.cl_layout);
        helper.addOnClickListener(R.id.iv_logs);

    }


}
