/*
 * Wraps a single mutable message string, read and written through its getter and setter.
 */
package com.sellevo.signedblock.bean.send_message;

/**
 * 文本消息体
 */
public class TextMsgBody {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
