/*
 * Binds the message thread of a send/receive detail. Each MessageContentsBean fills the date,
 * content and sender name, and the content color marks whether the logged-in user wrote it.
 */
package com.sellevo.signedblock.adapter.file_send_receive;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;
import com.sellevo.signedblock.network.UserManager;

import java.util.List;

public class FileSendReceiveMessageListAdapter extends BaseQuickAdapter<FileSendReceiveDetailResult.MessageContentsBean, BaseViewHolder> {

    public FileSendReceiveMessageListAdapter(List<FileSendReceiveDetailResult.MessageContentsBean> list) {
        super(R.layout.item_reply_content_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileSendReceiveDetailResult.MessageContentsBean item) {

        helper.setText(R.id.tv_appeal_date, item.getCreateTime());
        helper.setText(R.id.tv_apply_content, item.getContent());
        helper.setText(R.id.tv_appeal_name, item.getRealName());

        TextView tv_apply_content = helper.getView(R.id.tv_apply_content);
        // Calls equals on the logged-in user's id from UserManager, so that id must be non-null.
        // Matching messages get theme_color and all others c_333333, set in both branches for
        // recycled rows. Context.getColor needs API 23 or later.
        if (UserManager.getInstance().getUser().getUserId().equals(item.getUserId())) {
            tv_apply_content.setTextColor(mContext.getColor(R.color.theme_color));
        } else {
            tv_apply_content.setTextColor(mContext.getColor(R.color.c_333333));
        }
    }
}
