/*
 * Binds message rows for one list, either system or contract messages as chosen once in the
 * constructor. Each row shows title, content, time and a type icon. Taps on the row, its mark-read
 * button and its delete button, plus a long press on the row, go to the adapter's child click
 * listeners.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MessageBean;

import java.util.List;

/**
 * 消息列表适配器（系统消息、合同消息）
 * 条目可左滑出“标记已读”“删除”按钮，长按条目弹出操作菜单
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /** 消息类型：1 系统消息，2 合同消息 */
    private int mMsgType;

    public MessageAdapter(List<MessageBean> data, int msgType) {
        super(R.layout.item_message, data);
        this.mMsgType = msgType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Only ifRead 0 counts as unread; any other value is shown as read.
        boolean unread = item.ifRead == 0;
        helper.setText(R.id.item_msg_tv_title, item.title)
                .setText(R.id.item_msg_tv_content, item.content)
                .setText(R.id.item_msg_tv_time, item.createTime)
                .setImageResource(R.id.item_msg_iv_icon, mMsgType == 1 ? R.mipmap.icon_msg_system : R.mipmap.icon_msg_contract)
                // 未读显示红点，已读隐藏“标记已读”按钮
                .setGone(R.id.item_msg_iv_unread, unread)
                .setGone(R.id.item_msg_btn_flag_readed, unread)
                .addOnClickListener(R.id.contract_msg_cl_item)
                .addOnClickListener(R.id.item_msg_btn_flag_readed)
                .addOnClickListener(R.id.item_msg_btn_delete)
                .addOnLongClickListener(R.id.contract_msg_cl_item);
    }
}
