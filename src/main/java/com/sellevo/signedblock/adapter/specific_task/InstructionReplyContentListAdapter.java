/*
 * Lists instruction reply messages with date, author and content. Content written by the logged-in
 * user is colored in the theme color, and everyone else's content is colored c_333333.
 */
package com.sellevo.signedblock.adapter.specific_task;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.ReplyContentList;
import com.sellevo.signedblock.network.UserManager;

import java.util.List;

public class InstructionReplyContentListAdapter extends BaseQuickAdapter<ReplyContentList, BaseViewHolder> {

    public InstructionReplyContentListAdapter(List<ReplyContentList> data) {
        super(R.layout.item_reply_content_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyContentList item) {
        helper.setText(R.id.tv_appeal_date, item.getCreateTime());
        helper.setText(R.id.tv_apply_content, item.getContent());
        helper.setText(R.id.tv_appeal_name, item.getRealName());
        TextView textView = helper.getView(R.id.tv_apply_content);
        // Needs a logged-in user with a non-null id, since equals is called on that id. A null
        // createBy simply compares unequal.
        if (UserManager.getInstance().getUser().getUserId().equals(item.getCreateBy())) {
            textView.setTextColor(mContext.getColor(R.color.theme_color));
        } else {
            textView.setTextColor(mContext.getColor(R.color.c_333333));
        }
    }
}
