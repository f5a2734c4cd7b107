/*
 * Renders chat messages using BaseQuickAdapter's multi-type support. A message whose sender id
 * equals "right" is treated as the local user's and uses the send layout, and any other sender
 * uses the receive layout. For each row, convert first fills the text. Then, for the local user's
 * messages, it shows a progress indicator or a failure marker according to the send status.
 */
package com.sellevo.signedblock.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.send_message.Message;
import com.sellevo.signedblock.bean.send_message.MsgSendStatus;
import com.sellevo.signedblock.bean.send_message.MsgType;
import com.sellevo.signedblock.bean.send_message.TextMsgBody;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private static final int TYPE_SEND_TEXT = 1;
    private static final int TYPE_RECEIVE_TEXT = 2;

    private static final int SEND_TEXT = R.layout.item_text_send;
    private static final int RECEIVE_TEXT = R.layout.item_text_receive;


    public ChatAdapter(Context context, List<Message> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<Message>() {
            @Override
            protected int getItemType(Message m) {
                // The literal "right" marks own messages; getSenderId must not return null here.
                boolean isFromSelf = m.getSenderId().equals("right");
                if (MsgType.TEXT == m.getMsgType()) {
                    return isFromSelf ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                }
                // Non-text messages fall to type 0, which has no layout registered in this
                // adapter.
                return 0;
            }
        });

        // Maps each type id to its layout so the delegate inflates the matching row.
        getMultiTypeDelegate()
                .registerItemType(TYPE_SEND_TEXT, SEND_TEXT)
                .registerItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message m) {
        setContent(helper, m);
        setStatus(helper, m);

    }

    /**
     * 设置发送状态
     */
    private void setStatus(BaseViewHolder helper, Message m) {

        // Only text bodies from "right" get status handling. SENDING shows only the progress view,
        // FAILED only the fail marker, and SENT neither. Any other status leaves whatever
        // visibility the recycled row had before.
        if (m.getBody() instanceof TextMsgBody) {
            MsgSendStatus status = m.getSentStatus();
            if (m.getSenderId().equals("right")) {
                if (status == MsgSendStatus.SENDING) {
                    helper.setVisible(R.id.chat_item_progress, true)
                            .setVisible(R.id.chat_item_fail, false);
                } else if (status == MsgSendStatus.FAILED) {
                    helper.setVisible(R.id.chat_item_progress, false)
                            .setVisible(R.id.chat_item_fail, true);
                } else if (status == MsgSendStatus.SENT) {
                    helper.setVisible(R.id.chat_item_progress, false)
                            .setVisible(R.id.chat_item_fail, false);
                }
            }
        }

    }


    /**
     * 设置内容
     */
    private void setContent(BaseViewHolder helper, Message m) {
        if (m.getMsgType().equals(MsgType.TEXT)) {
            // The cast assumes a TEXT message always carries a TextMsgBody.
            helper.setText(R.id.chat_item_content_text,
                    ((TextMsgBody) m.getBody()).getMessage());
        }
    }
}
