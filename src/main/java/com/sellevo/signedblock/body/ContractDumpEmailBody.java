/*
 * Request body pairing an email address with a contract id. The constructor takes the email first,
 * and both values are strings.
 */
package com.sellevo.signedblock.body;

public class ContractDumpEmailBody {
    /**
     * "email": "邮箱地址",
     * "contractId": "合同id"
     */

    private String email;
    private String contractId;

    public ContractDumpEmailBody(String email, String contractId) {
        this.email = email;
        this.contractId = contractId;
    }
}
