/*
 * Holds four task counters for a home view: an ongoing total, totals by high and by low, and a
 * total by execution status. Each is a plain int with a getter and a void setter, so every counter
 * defaults to 0. Nothing links one counter to another.
 */
package com.sellevo.signedblock.bean.specific_task;

public class HomeSpecificTaskProcessBean {
    /**
     *  {
     *         "data": [
     *             {
     *                 "GoingTaskTotal": 11,
     *                 "taskTotalByHigh": 21,
     *                 "taskTotalByLow": 1,
     *                 "taskTotalByExeStatus": 9
     *             }
     *         ],
     */

    private int goingTaskTotal;
    /**
     * No setter rejects negative values. The counters are independent, so nothing checks that the
     * high and low totals add up to the ongoing total.
     */
    private int taskTotalByHigh;
    private int taskTotalByLow;
    private int taskTotalByExeStatus;

    public int getGoingTaskTotal() {
        return goingTaskTotal;
    }

    public void setGoingTaskTotal(int goingTaskTotal) {
        this.goingTaskTotal = goingTaskTotal;
    }

    public int getTaskTotalByHigh() {
        return taskTotalByHigh;
    }

    public void setTaskTotalByHigh(int taskTotalByHigh) {
        this.taskTotalByHigh = taskTotalByHigh;
    }

    public int getTaskTotalByLow() {
        return taskTotalByLow;
    }

    public void setTaskTotalByLow(int taskTotalByLow) {
        this.taskTotalByLow = taskTotalByLow;
    }

    public int getTaskTotalByExeStatus() {
        return taskTotalByExeStatus;
    }

    public void setTaskTotalByExeStatus(int taskTotalByExeStatus) {
        this.taskTotalByExeStatus = taskTotalByExeStatus;
    }
}
