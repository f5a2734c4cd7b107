/*
 * Request body that answers an entry invitation with company, message and invitation ids plus a
 * status code. All four fields are private, set only by the constructor, and never read back
 * inside the class.
 */
package com.sellevo.signedblock.body;

public class AgreeEntryApplyBody {
    /**
     * {
     * "companyId": "企业id",
     * "msgId": "消息id",
     * "invitationId": "邀请的id",
     * "status": 1  // 1:同意, 2:拒绝
     * }
     */
    private String companyId;
    private String msgId;
    private String invitationId;
    private int status;

    public AgreeEntryApplyBody(String companyId, String msgId, String invitationId, int status) {
        this.companyId = companyId;
        this.msgId = msgId;
        this.invitationId = invitationId;
        this.status = status;
    }
}
