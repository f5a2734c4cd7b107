/*
 * Lists sub-agents with a circular avatar, name and mobile. The avatar is loaded with Glide and
 * falls back to the default head while loading and on error. A divider line is shown under every
 * row except the last one in the data list.
 */
package com.sellevo.signedblock.adapter.agency;

import android.king.signature.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.agency.AgencyResult;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * Description : 代理 -我的下级
 */
public class SubAgencyAdapterNew extends BaseQuickAdapter<AgencyResult, BaseViewHolder> {
    public SubAgencyAdapterNew(List<AgencyResult> dataList) {
        super(R.layout.item_sub_agency_new, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgencyResult item) {
        CircleImageView iconIv = helper.getView(R.id.item_sub_agency_iv_icon);

        Glide.with(mContext).load(YqlUtils.getRealUrl(item.getAgentPic()))
                .placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(iconIv);

        helper.setText(R.id.item_sub_agency_tv_name, item.getRealName());
        helper.setText(R.id.item_sub_agency_tv_number, item.getUserMobile());
        // getAdapterPosition is compared with the last data index. For example, with three items
        // and no header, positions 0 and 1 show the line and position 2 hides it. The else branch
        // matters because recycled rows must get the line back.
        if (helper.getAdapterPosition() == getData().size()-1){
            helper.setVisible(R.id.item_sub_agency_view_line, false);
        }else {
            helper.setVisible(R.id.item_sub_agency_view_line, true);
        }
    }
}
