/*
 * Holds a signing order number and a company's name and id in public fields.
 */
package com.sellevo.signedblock.view_data;

public class ContractSignOrIssuingEntranceViewData {
    public int signingOrder;
    public String companyName;
    public String companyId;
}
