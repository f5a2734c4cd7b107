/*
 * Request body for adding a bank card; all five values are fixed in the constructor and, with no
 * accessors, can be read only by direct field access.
 */
package com.sellevo.signedblock.body;

public class AddBankCardBody {
    private String bankId;
    private String bankNumber;
    private String name;
    private String bankBranch;
    private int accountType;

    public AddBankCardBody(String bankId, String bankNumber, String name, String bankBranch, int accountType) {
        this.bankId = bankId;
        this.bankNumber = bankNumber;
        this.name = name;
        this.bankBranch = bankBranch;
        this.accountType = accountType;
    }
}
