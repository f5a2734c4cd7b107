/*
 * Holds a company id, an int look status and the text fields for dimission date, salary, welfare
 * and reason.
 */
package com.sellevo.signedblock.view_data.personnel_manage;

public class DimissionOrCheckSalaryViewData {
    public String companyId;
    public int lookStatus;
    public String dimissionDate;
    public String salary;
    public String welfare;
    public String dimissionReason;
}
