/*
 * Holds one ranking row: a company id, a user name and head image, an average stored as a String,
 * and a list of label names.
 */
package com.sellevo.signedblock.bean.task;

import java.util.List;

public class PerformanceRankingBean {
    private String companyId;
    private String userHeadImg;
    private String userName;
    private String averageNum;
    /**
     * labelNames is a List here but a String array in TaskDetailsBean.
     */
    private List<String> labelNames;

    public String getCompanyId() {
        return companyId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getAverageNum() {
        return averageNum;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }
}
