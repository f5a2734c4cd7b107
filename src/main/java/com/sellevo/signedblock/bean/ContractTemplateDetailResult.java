/*
 * Carries one boolean collectStatus that has a getter but no setter.
 */
package com.sellevo.signedblock.bean;

public class ContractTemplateDetailResult {
    private boolean collectStatus;

    public boolean getCollectStatus() {
        return collectStatus;
    }
}
