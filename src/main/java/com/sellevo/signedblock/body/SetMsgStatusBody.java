/*
 * Message status update body with subVersion fixed at 1.0. The two-argument constructor leaves
 * messageType at 0, while the three-argument one sets it. Every field except subVersion is public.
 */
package com.sellevo.signedblock.body;

public class SetMsgStatusBody {
    public SetMsgStatusBody(int type, String messageId) {
        this.type = type;
        this.messageId = messageId;
    }

    /**
     * {
     * "subVersion": "1.0",
     * "type": 1,（第一个接口：给的0，）
     * “messageId”："messageType为2时选填，其它不填"
     * “messageType”："为3，4代表企业信息"
     * }
     */
    private String subVersion = "1.0";
    public int type;
    public String messageId;
    public int messageType;

    /**
     * The argument order is messageType, then type, then messageId. Because the first two are both
     * ints, swapping them still compiles.
     */
    public SetMsgStatusBody(int messageType, int type, String messageId) {
        this.messageType = messageType;
        this.type = type;
        this.messageId = messageId;
    }
}
