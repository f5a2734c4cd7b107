/*
 * Binds the readers of a sent item to item_viewed_list, each with an avatar, a name and a reminder
 * button. Taps on the button are forwarded as child clicks for the host to handle. The button's
 * look comes only from getIsClickMakeRead, so it changes only once that field changes and the row
 * is rebound.
 */
package com.sellevo.signedblock.adapter.file_send_receive;

import android.king.signature.view.CircleImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.file_send_receive.ReadPeopleListResult;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class ViewedListAdapter extends BaseQuickAdapter<ReadPeopleListResult, BaseViewHolder> {

    public ViewedListAdapter(List<ReadPeopleListResult> list) {
        super(R.layout.item_viewed_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPeopleListResult item) {
        CircleImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_make_read = helper.getView(R.id.tv_make_read);

        // The avatar path is resolved through YqlUtils.getRealUrl, with default_head passed as the
        // fallback image.
        ImageLoader.loadImage(iv_head, YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);
        tv_name.setText(item.getRealName());

        // Registered in both states, so taps on an already reminded 已催 button still reach the
        // host's child-click handler.
        helper.addOnClickListener(R.id.tv_make_read);

        // 0: not yet reminded, show the active "催阅" button; otherwise show the greyed "已催" state
        if (item.getIsClickMakeRead() == 0) {
            // Background, text color and text are all set in each branch, so a recycled row never
            // mixes the two states. Context.getDrawable needs API 21 and Context.getColor API 23.
            tv_make_read.setBackground(mContext.getDrawable(R.drawable.stroke_line_blue_round_10dp));
            tv_make_read.setTextColor(mContext.getColor(R.color.theme_color));
            tv_make_read.setText("催阅");
        } else {
            tv_make_read.setBackground(mContext.getDrawable(R.drawable.stroke_line_dark_round_10dp));
            tv_make_read.setTextColor(mContext.getColor(R.color.c_999999));
            tv_make_read.setText("已催");
        }
    }
}
