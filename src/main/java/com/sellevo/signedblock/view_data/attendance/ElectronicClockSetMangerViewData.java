/*
 * Holds only a company id, which stays null until assigned.
 */
package com.sellevo.signedblock.view_data.attendance;

public class ElectronicClockSetMangerViewData {
    public String companyId;
}
