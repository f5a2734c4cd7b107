/*
 * Lists recorded seal uses, each row with its creation date, address and a photo loaded from the
 * URL that YqlUtils.getRealUrl builds. mSealCabinet, fixed at construction, picks which of two
 * pairs of hint labels every row shows. The time hint is numbered from 1 by row position.
 */
package com.sellevo.signedblock.adapter.physical_seal_apply_for;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListDetailResult;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class PhysicalSealInfoAdapter extends BaseQuickAdapter<PhysicalSealMainListDetailResult.SealDatasBean, BaseViewHolder> {

    private boolean mSealCabinet;

    public PhysicalSealInfoAdapter(List<PhysicalSealMainListDetailResult.SealDatasBean> list, boolean sealCabinet) {
        super(R.layout.item_physical_seal_info, list);
        mSealCabinet = sealCabinet;

    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalSealMainListDetailResult.SealDatasBean item) {
        helper.setText(R.id.tv_create_time, item.getCreateDate());
        helper.setText(R.id.tv_seal_address, item.getAddress());
        ImageView photoImageView = helper.getView(R.id.img_seal_photo);

        TextView tvEntityStampTimeHint = helper.getView(R.id.tv_entity_stamp_time_hint);
        TextView tvEntityStampSiteHint = helper.getView(R.id.tv_entity_stamp_site_hint);
        // The hint is reset on each bind before the number is prefixed below; without this, a
        // recycled row would read its old text back and gain a second prefix.
        tvEntityStampTimeHint.setText(mSealCabinet? "实物取出时间：" : "实物盖章时间：");
        tvEntityStampSiteHint.setText(mSealCabinet? "实物取出地点：" : "实物盖章地点：");
        ImageLoader.loadImage(photoImageView, YqlUtils.getRealUrl(item.getImg()));
        // Example: the row at layout position 2 shows "3." before the hint.
        helper.setText(R.id.tv_entity_stamp_time_hint,  (helper.getLayoutPosition() + 1) + "." + tvEntityStampTimeHint.getText().toString());
    }
}
