/*
 * Shows the photos attached to an out-of-office clock record, one image per row. Each file URL is
 * first turned into a full URL by YqlUtils, then loaded by ImageLoader together with a default
 * photo resource. Each row is registered for child clicks.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.LookGoOutClockDetailResult;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * 外出打卡详情的图片列表适配器
 *
 */
public class LookGoOutClockDetailPhotoListAdapter extends BaseQuickAdapter<LookGoOutClockDetailResult.ExFilesBean,BaseViewHolder> {
    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public LookGoOutClockDetailPhotoListAdapter(List<LookGoOutClockDetailResult.ExFilesBean> list) {
        super(R.layout.item_look_go_out_clock_detail_photo_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookGoOutClockDetailResult.ExFilesBean item) {
        ImageView imgPhoto = helper.getView(R.id.img_photo);
        ImageLoader.loadImage(imgPhoto, YqlUtils.getRealUrl(item.getFileUrl()), R.mipmap.photo_default);
        // Taps land on the row's outer layout, so the host's child-click listener gets the
        // position of the tapped photo.
        helper.addOnClickListener(R.id.rl_layout);
    }
}
