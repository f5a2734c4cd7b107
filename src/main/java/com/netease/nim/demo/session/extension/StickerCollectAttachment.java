/*
 * Message attachment for a collected sticker, which carries the sticker's link in the public
 * emoji_link field.
 */
package com.netease.nim.demo.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 收藏表情消息附件
 */
public class StickerCollectAttachment implements MsgAttachment {
    public String emoji_link;

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
