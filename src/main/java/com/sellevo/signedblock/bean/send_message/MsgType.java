/*
 * TEXT is the only constant, so any non-null msgType is TEXT.
 */
package com.sellevo.signedblock.bean.send_message;

/**
 * 消息类型
 */
public enum MsgType {
    TEXT
}
