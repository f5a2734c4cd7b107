/*
 * Pairs a nested InstructionDetailDataResult with an info id, a creation time string and an
 * integer status; all are read-only, and the nested object is null when absent.
 */
package com.sellevo.signedblock.bean.result;

public class InstructionApplyForResult {
    private InstructionDetailDataResult collectionDataDTO;
    private String infoId;
    private String createTime;
    private int status;

    public InstructionDetailDataResult getCollectionDataDTO() {
        return collectionDataDTO;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
