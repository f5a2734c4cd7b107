/*
 * Three send states whose declaration order fixes each ordinal: SENDING is 0, FAILED is 1 and SENT
 * is 2.
 */
package com.sellevo.signedblock.bean.send_message;

/**
 * 消息发送状态
 */
public enum MsgSendStatus {
    SENDING,
    FAILED,
    SENT
}
