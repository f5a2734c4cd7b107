/*
 * Holds a user id, contract id and contract file id in private fields with no getters, all set by
 * the constructor.
 */
package com.sellevo.signedblock.body.paperless;

/**
 * @desc 取证
 *
 * */
public class TakeEvidenceBody {
    private String userId;
    private String contractId;
    private String contract_file_id;

    public TakeEvidenceBody(String userId, String contractId, String contract_file_id) {
        this.userId = userId;
        this.contractId = contractId;
        this.contract_file_id = contract_file_id;
    }
}
