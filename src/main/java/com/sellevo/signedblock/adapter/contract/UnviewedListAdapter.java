/*
 * Lists users from the unviewed result with name, mobile and a reminder button. The button's
 * background, text colour and label all come from isClickMakeRead, and its taps are forwarded to
 * the host's child-click listener.
 */
package com.sellevo.signedblock.adapter.contract;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.UnviewedListResult;

import java.util.List;

public class UnviewedListAdapter extends BaseQuickAdapter<UnviewedListResult, BaseViewHolder> {

    public UnviewedListAdapter(List<UnviewedListResult> data) {
        super(R.layout.item_unviewed_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnviewedListResult item) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_phone, item.getUserMobile());

        helper.addOnClickListener(R.id.tv_make_read);

        TextView makeReadTv = helper.getView(R.id.tv_make_read);
        // 0 means no reminder has been sent yet and shows the active blue button; any other value
        // shows the dimmed sent state. The click listener is added in both states, so the host
        // decides whether a repeated tap does anything.
        if (item.getIsClickMakeRead() == 0) {
            makeReadTv.setBackground(mContext.getDrawable(R.drawable.stroke_line_blue_round_10dp));
            makeReadTv.setTextColor(mContext.getColor(R.color.theme_color));
            makeReadTv.setText("催阅");
        } else {
            makeReadTv.setBackground(mContext.getDrawable(R.drawable.stroke_line_dark_round_10dp));
            makeReadTv.setTextColor(mContext.getColor(R.color.c_999999));
            makeReadTv.setText("已催");
        }

    }


}
