/*
 * Message attachment for a rock-paper-scissors move, holding one Guess value that callers read
 * through getValue.
 */
package com.netease.nim.demo.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 猜拳消息附件
 */
public class GuessAttachment implements MsgAttachment {
    /**
     * The three possible moves, each paired with a numeric code from 1 to 3 and a Chinese display
     * label returned by getDesc.
     */
    public enum Guess {
        Shitou(1, "石头"), Jiandao(2, "剪刀"), Bu(3, "布");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    private Guess value;

    public Guess getValue() {
        return value;
    }

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
