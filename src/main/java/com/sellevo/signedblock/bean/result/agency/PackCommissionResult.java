/*
 * Bundles commission totals for today, yesterday and overall, together with the detailed
 * CommissionResult records. Every value is a plain field with a getter and setter.
 */
package com.sellevo.signedblock.bean.result.agency;

import java.util.List;

public class PackCommissionResult {


    /**
     * todayCommission	double
     * 今日提成
     * yesterdayCommission	double
     * 昨日提成
     * totalCommission	double
     * 总佣金
     * agentRecordList
     * 提成明细表
     */

    private double todayCommission;
    private double yesterdayCommission;
    /**
     * Set on its own; this class does not sum today's and yesterday's figures into it, so the
     * three can disagree.
     */
    private double totalCommission;
    /**
     * Null until set; the setter keeps the caller's list by reference.
     */
    private List<CommissionResult> agentRecordList;

    public double getTodayCommission() {
        return todayCommission;
    }

    public void setTodayCommission(double todayCommission) {
        this.todayCommission = todayCommission;
    }

    public double getYesterdayCommission() {
        return yesterdayCommission;
    }

    public void setYesterdayCommission(double yesterdayCommission) {
        this.yesterdayCommission = yesterdayCommission;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public List<CommissionResult> getAgentRecordList() {
        return agentRecordList;
    }

    public void setAgentRecordList(List<CommissionResult> agentRecordList) {
        this.agentRecordList = agentRecordList;
    }
}
