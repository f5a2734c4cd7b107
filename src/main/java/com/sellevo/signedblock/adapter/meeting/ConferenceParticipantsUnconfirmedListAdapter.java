/*
 * Binds the list of meeting participants who have not yet read the notice, using the same row
 * layout as the read list. Each row has an avatar with a default-head fallback, the person's real
 * name and a reminder button. Taps on that button reach the BaseQuickAdapter child-click listener.
 * isClickMakeRead decides whether the button offers a reminder or shows that one was sent.
 */
package com.sellevo.signedblock.adapter.meeting;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.meeting.ReadOrUnreadPeopleListResult;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * 类描述:参会人员未阅读列表
 */
public class ConferenceParticipantsUnconfirmedListAdapter extends BaseQuickAdapter<ReadOrUnreadPeopleListResult.ReadPeopleBean, BaseViewHolder> {

    public ConferenceParticipantsUnconfirmedListAdapter(List<ReadOrUnreadPeopleListResult.ReadPeopleBean> data) {
        super(R.layout.item_viewed_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadOrUnreadPeopleListResult.ReadPeopleBean item) {
        CircleImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMakeRead = helper.getView(R.id.tv_make_read);
        ImageLoader.loadImage(ivHead, YqlUtils.getRealUrl(item.getUserPic()),R.mipmap.default_head);
        tvName.setText(item.getRealName());
        helper.addOnClickListener(R.id.tv_make_read);
        // Both branches set visibility, so a recycled row never keeps the previous person's state:
        // isChange() true shows the button, false hides it.
        if(!item.isChange()){
            tvMakeRead.setVisibility(View.GONE);
        }else{
            tvMakeRead.setVisibility(View.VISIBLE);
        }
        // 0 shows the blue "催阅" prompt; any other value shows the grey "已催" state.
        if(item.getIsClickMakeRead()==0){
            tvMakeRead.setBackground(mContext.getDrawable(R.drawable.stroke_line_blue_round_10dp));
            tvMakeRead.setTextColor(mContext.getColor(R.color.theme_color));
            tvMakeRead.setText("催阅");
        }else{
            tvMakeRead.setBackground(mContext.getDrawable(R.drawable.stroke_line_dark_round_10dp));
            tvMakeRead.setTextColor(mContext.getColor(R.color.c_999999));
            tvMakeRead.setText("已催");
        }
    }

}
