/*
 * Carries a rejected approval's id and reason together with a location: longitude and latitude as
 * Strings, then country, province, city, area and detailed address.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 任务审批被驳回
 */
public class TaskApprovalRejectBody {
    /**
     * All nine arguments are Strings, so a swapped longitude and latitude, or any other misordered
     * pair, still compiles.
     */
    public TaskApprovalRejectBody(String approvalId, String reason, String longitude, String latitude,String country,String province,String city,String area,String address) {
        this.approvalId = approvalId;
        this.reason = reason;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
    }

    private String approvalId ;// approvalId
    private String reason  ;// reason
    private String longitude  ;//经度
    private String latitude  ;//纬度
    private String country  ;//国家
    private String province  ;//省
    private String city  ;//city
    private String area  ;//区
    private String address  ;//详细地址
}
