/*
 * Binds feedback entries, each a MessageContentsBean, into item_post_feedback_list: the sender's
 * name, time and content as text, plus the sender's picture.
 */
package com.sellevo.signedblock.adapter.file_send_receive;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class PostFeedbackListAdapter extends BaseQuickAdapter<FileSendReceiveDetailResult.MessageContentsBean, BaseViewHolder> {

    public PostFeedbackListAdapter(List<FileSendReceiveDetailResult.MessageContentsBean> list) {
        super(R.layout.item_post_feedback_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileSendReceiveDetailResult.MessageContentsBean item) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getContent());

        // The picture path goes through YqlUtils.getRealUrl before loading, with default_head
        // passed as the fallback image. No click listeners are registered for these rows.
        ImageLoader.loadImage((ImageView) helper.getView(R.id.img_default_head), YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);
    }
}
