/*
 * Describes one list state as a status code, its display name and a message count. The setters
 * return this, so a fully configured instance can be built in one chained expression.
 */
package com.sellevo.signedblock.bean.setting;

public class ContractListFragmentBean {
    /**
     * {
     * "status": 0,//Fragment的状态。（0=待办，1=待领取，2=正在经办，3=已办，4=应用市场）
     * "statusName": "待办",
     * "messageCount": 0
     * },
     */

    public ContractListFragmentBean() {
    }

    private int status;
    private String statusName;
    private int messageCount;

    public int getStatus() {
        return status;
    }

    /**
     * Returns this for chaining. For example, new
     * ContractListFragmentBean().setStatus(0).setStatusName(name).setMessageCount(3) yields a
     * single configured instance.
     */
    public ContractListFragmentBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getStatusName() {
        return statusName;
    }

    public ContractListFragmentBean setStatusName(String statusName) {
        this.statusName = statusName;
        return this;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public ContractListFragmentBean setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        return this;
    }
}
