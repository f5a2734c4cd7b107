/*
 * Read-only detail of a sub-agency: name, mobile, level name and becomeDate strings, plus a list
 * of SubAgencyDetailConsumptionsListResult entries that is null until assigned.
 */
package com.sellevo.signedblock.bean.result.agency;

import java.util.List;

public class SubAgencyDetailResult {
    private String name;
    private String mobile;
    private String levelName;
    private String becomeDate;
    private List<SubAgencyDetailConsumptionsListResult> consumptions;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getBecomeDate() {
        return becomeDate;
    }

    public List<SubAgencyDetailConsumptionsListResult> getConsumptions() {
        return consumptions;
    }
}
