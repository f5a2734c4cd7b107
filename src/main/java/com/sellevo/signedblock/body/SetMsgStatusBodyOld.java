/*
 * Holds a message type, a type code and a message id as public fields, plus a private subVersion
 * fixed at "1.0".
 */
package com.sellevo.signedblock.body;

public class SetMsgStatusBodyOld {
    public int messageType;
    public int type;
    public String messageId;

    private String subVersion = "1.0";

    public SetMsgStatusBodyOld(int messageType, int type, String messageId) {
        this.messageType = messageType;
        this.type = type;
        this.messageId = messageId;
    }
}
