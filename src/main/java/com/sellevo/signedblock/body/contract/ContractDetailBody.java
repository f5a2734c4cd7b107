/*
 * Names a contract by id, with the user type and company described on the fields below as optional
 * extras.
 */
package com.sellevo.signedblock.body.contract;

public class ContractDetailBody {

    public String contractId;
    public int contractUserType;//合同中的用户类型，2=内部员工；3=外部注册用户订单模式用到的用户；4=外部非注册用户合作模式用到的用户,只有第三方模式时传4
    public String companyId;//当用合作模式时companyId为第三方公司的companyId.

    /**
     * Leaves contractUserType at 0, which is none of the listed codes, and companyId null.
     */
    public ContractDetailBody(String contractId) {
        this.contractId = contractId;
    }

    public ContractDetailBody(String contractId, int contractUserType, String companyId) {
        this.contractId = contractId;
        this.contractUserType = contractUserType;
        this.companyId = companyId;
    }
}
