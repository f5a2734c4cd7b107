/*
 * Holds one status string, read and set through a plain getter and setter.
 */
package com.sellevo.signedblock.activity.zgj;

/**
 * 章管家设备返回的数据，status 为 "1" 表示已连接
 */
public class BaseBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
