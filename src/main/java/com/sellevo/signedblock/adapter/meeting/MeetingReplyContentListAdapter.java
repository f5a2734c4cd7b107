/*
 * Binds a meeting's reply rows: each MeetingReplyContentResult shows its time, sender name and
 * message text, and the message colour depends on whether the current user wrote it.
 */
package com.sellevo.signedblock.adapter.meeting;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.meeting.MeetingReplyContentResult;
import com.sellevo.signedblock.network.UserManager;

import java.util.List;

public class MeetingReplyContentListAdapter extends BaseQuickAdapter<MeetingReplyContentResult, BaseViewHolder> {


    public MeetingReplyContentListAdapter(List<MeetingReplyContentResult> data) {
        super(R.layout.item_reply_content_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingReplyContentResult item) {
        helper.setText(R.id.tv_appeal_date, item.getCreateTime());
        helper.setText(R.id.tv_apply_content, item.getUserMessage());
        helper.setText(R.id.tv_appeal_name, item.getUserName());

        // 自己的回复用主题色显示
        TextView tvApplyContent = helper.getView(R.id.tv_apply_content);
        // The logged-in user's id from UserManager is compared with the reply's userId, so the
        // user and its id must be non-null here. Both branches set a colour, so a recycled row
        // never keeps the other row's colour.
        if(UserManager.getInstance().getUser().getUserId().equals(item.getUserId())){
            tvApplyContent.setTextColor(mContext.getColor(R.color.theme_color));
        }else{
            tvApplyContent.setTextColor(mContext.getColor(R.color.c_333333));
        }

    }
}
