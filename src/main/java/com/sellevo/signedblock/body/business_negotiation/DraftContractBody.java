/*
 * Gathers a groupId, a file id and path, a contractName and negotiationUserMobiles in public
 * fields.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class DraftContractBody {

    public String groupId;
    public String fileId;
    public String filePath;
    public String contractName;
    /**
     * This is one String, not a list, so several mobiles must be packed into it by the caller.
     */
    public String negotiationUserMobiles;

    public DraftContractBody(String groupId, String fileId, String filePath, String contractName, String negotiationUserMobiles) {
        this.groupId = groupId;
        this.fileId = fileId;
        this.filePath = filePath;
        this.contractName = contractName;
        this.negotiationUserMobiles = negotiationUserMobiles;
    }
}
