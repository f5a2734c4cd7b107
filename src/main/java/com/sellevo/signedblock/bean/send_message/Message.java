/*
 * Models one chat message as a sender, a message type, a send status and an untyped body, each
 * with a getter and a setter.
 */
package com.sellevo.signedblock.bean.send_message;

/**
 * 聊天消息：senderId 为 "right" 表示自己发送
 */
public class Message {
    private String senderId;
    private MsgType msgType;
    private MsgSendStatus sentStatus;
    /**
     * body is an Object, so readers must cast it before use. MsgType's only constant is TEXT, and
     * TextMsgBody holds the text string.
     */
    private Object body;

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public MsgSendStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(MsgSendStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
