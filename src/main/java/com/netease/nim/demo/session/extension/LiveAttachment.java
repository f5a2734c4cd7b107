/*
 * Message attachment type for the messaging SDK that declares no fields of its own.
 */
package com.netease.nim.demo.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件
 */
public class LiveAttachment implements MsgAttachment {
    @Override
    public String toJson(boolean send) {
        return null;
    }
}
