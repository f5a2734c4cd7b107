package com.sellevo.signedblock.bean.common;

/**
 * Groups three public ContractCountBean values: signing, issuing and approval.
 */
public class AllContractCountBean {
    public ContractCountBean signing;
    public ContractCountBean issuing;
    public ContractCountBean approval;
}
