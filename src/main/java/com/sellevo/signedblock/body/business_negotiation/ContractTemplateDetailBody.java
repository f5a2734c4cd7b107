/*
 * Wraps one public id string given to the constructor.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class ContractTemplateDetailBody {

    public String id;

    public ContractTemplateDetailBody(String id) {
        this.id = id;
    }
}
