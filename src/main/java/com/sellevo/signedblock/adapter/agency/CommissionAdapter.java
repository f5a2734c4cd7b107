/*
 * Renders commission records. The avatar is loaded with Glide from a URL resolved by
 * YqlUtils.getRealUrl. Name and mobile are shown as given. Consumption and commission pass through
 * FormatUtils.formatMoney, and the creation time is a millisecond timestamp formatted to the
 * second. The company line shows only when the company name is not empty.
 */
package com.sellevo.signedblock.adapter.agency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.agency.CommissionResult;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class CommissionAdapter extends BaseQuickAdapter<CommissionResult, BaseViewHolder> {
    public CommissionAdapter(List<CommissionResult> dataList) {
        super(R.layout.item_commission, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionResult item) {
        ImageView iconIv = helper.getView(R.id.item_commission_iv_icon);

        // The default head shows while the image loads and also replaces it when the load fails,
        // so the avatar slot is never left blank.
        Glide.with(mContext).load(YqlUtils.getRealUrl(item.getUserPic()))
                .placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(iconIv);

        helper.setText(R.id.item_commission_tv_name, item.getRealName());
        helper.setText(R.id.item_commission_tv_number, item.getUserMobile());
        helper.setText(R.id.item_commission_tv_consume_value, FormatUtils.formatMoney(item.getConsumption()));
        helper.setText(R.id.item_commission_tv_commission_value, FormatUtils.formatMoney(item.getCommission()));
        // getCreateDate is treated as epoch milliseconds and formatted by TimeUtils with the given
        // pattern.
        helper.setText(R.id.item_commission_tv_date, TimeUtils.millis2String(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));

        helper.setText(R.id.item_commission_tv_company, item.getCompanyName());
        TextView companyTv = helper.getView(R.id.item_commission_tv_company);
        // The text is set before visibility is decided, so a recycled row never keeps an earlier
        // record's company. GONE also drops the line's space when the name is empty.
        companyTv.setVisibility(CommonUtils.isEmpty(item.getCompanyName()) ? View.GONE : View.VISIBLE);
    }
}
