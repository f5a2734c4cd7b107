/*
 * Bundles an agent summary: two agent counts, a total spend, and the list of AgencyResult entries.
 * Each is a plain field with a getter and setter and no checks.
 */
package com.sellevo.signedblock.bean.result.agency;

import java.util.List;

public class PackAgencyResult {

    /**
     * firstAgentCount	int
     * 直属代理商数量
     * secondAgentCount	int
     * 二级代理商数量
     * totalConsumption	double
     * 总消费金额
     * agentList
     * 代理商信息
     */

    private int firstAgentCount;
    /**
     * The counts are set on their own; nothing here ties them to the size of agentList.
     */
    private int secondAgentCount;
    /**
     * A double, so totals carry binary rounding.
     */
    private double totalConsumption;
    /**
     * Null until set, and kept as the same list that was passed in.
     */
    private List<AgencyResult> agentList;

    public int getFirstAgentCount() {
        return firstAgentCount;
    }

    public void setFirstAgentCount(int firstAgentCount) {
        this.firstAgentCount = firstAgentCount;
    }

    public int getSecondAgentCount() {
        return secondAgentCount;
    }

    public void setSecondAgentCount(int secondAgentCount) {
        this.secondAgentCount = secondAgentCount;
    }

    public double getTotalConsumption() {
        return totalConsumption;
    }

    public void setTotalConsumption(double totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public List<AgencyResult> getAgentList() {
        return agentList;
    }

    public void setAgentList(List<AgencyResult> agentList) {
        this.agentList = agentList;
    }
}
