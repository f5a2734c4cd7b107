/*
 * Binds leave-message entries to the shared reply layout, showing name, time and message. Messages
 * whose userId matches the logged-in user are drawn in the theme color, and all others in
 * c_333333.
 */
package com.sellevo.signedblock.adapter.specific_task;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.specific_task.LeaveListBean;
import com.sellevo.signedblock.network.UserManager;

import java.util.List;

/**
 * @Description: 回复内容 Adapter
 */
public class ReplyContentListAdapter extends BaseQuickAdapter<LeaveListBean, BaseViewHolder> {

    public ReplyContentListAdapter(List<LeaveListBean> data) {
        super(R.layout.item_reply_content_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveListBean item) {
        helper.setText(R.id.tv_appeal_name, item.getUserName());
        helper.setText(R.id.tv_appeal_date, item.getCreateTime());
        helper.setText(R.id.tv_apply_content,item.getUserMessage());
        TextView textView = helper.getView(R.id.tv_apply_content);
        // Calls equals on the current user's id, so a user and id must be present. A null item
        // userId just counts as someone else.
        if (UserManager.getInstance().getUser().getUserId().equals(item.getUserId())) {
            textView.setTextColor(mContext.getColor(R.color.theme_color));
        } else {
            textView.setTextColor(mContext.getColor(R.color.c_333333));
        }
    }
}
