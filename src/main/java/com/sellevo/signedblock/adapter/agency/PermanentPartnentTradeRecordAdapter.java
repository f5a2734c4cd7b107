/*
 * Lists trade records. Each row shows goods name, creation time, order number, payment price with
 * a ¥ prefix, and a copy button that copies the order number. The creation time arrives as a
 * string and is parsed, then formatted again to seconds precision.
 */
package com.sellevo.signedblock.adapter.agency;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MyOrderBean;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description : 永久合伙人/企业版 交易记录
 */
public class PermanentPartnentTradeRecordAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder> {
    public PermanentPartnentTradeRecordAdapter(List<MyOrderBean> dataList) {
        super(R.layout.item_permanent_partnent_trade_record_adapter, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderBean item) {
        TextView tvName = helper.getView(R.id.tv_order_name);
        TextView tvOrderNumberCopy = helper.getView(R.id.tv_copy);
        tvName.setText(item.getGoodsName());


        // TimeUtils.string2Date parses with its default pattern before the date is formatted with
        // an explicit one.
        Date date = TimeUtils.string2Date(item.getCreateTime());
        helper.setText(R.id.tv_order_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        helper.setText(R.id.tv_order_number, item.getOrderNo());
        // The price goes through FormatUtils.formatPrice, then the ¥ sign is put in front without
        // a space.
        helper.setText(R.id.tv_order_price, String.format("¥%s", FormatUtils.formatPrice(item.getPaymentPrice())));

        tvOrderNumberCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an Activity. A new listener is set
                // on each bind, and item is final and captured, so a recycled row copies its
                // current order number.
                ViewUtils.copy((Activity) mContext, item.getOrderNo());
            }
        });
    }
}
