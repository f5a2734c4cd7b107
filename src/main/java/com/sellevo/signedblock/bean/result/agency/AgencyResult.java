/*
 * Read-only profile with picture, name, mobile, a total consumption kept as a String, and a list
 * of AgencyCompanyResult entries; authList is null rather than empty when never assigned.
 */
package com.sellevo.signedblock.bean.result.agency;

import java.util.List;

public class AgencyResult {
    private String agentPic;
    private String realName;
    private String userMobile;
    private String totalConsumption;
    private List<AgencyCompanyResult> authList;
    private String userId;

    public String getAgentPic() {
        return agentPic;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getTotalConsumption() {
        return totalConsumption;
    }

    public List<AgencyCompanyResult> getAuthList() {
        return authList;
    }

    public String getUserId() {
        return userId;
    }
}
