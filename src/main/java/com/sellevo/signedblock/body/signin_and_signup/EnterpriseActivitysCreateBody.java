/*
 * Collects the details of a company activity to be created into private fields: owner, company,
 * activity name, activity, sign-in and enrollment times, address, head-count limit, sign-in
 * distance, coordinates and two int flags for identity checks. One all-argument constructor sets
 * every field at once. No field has an accessor and none is checked, so times stay as
 * caller-formatted strings, the limit is a String, and the flags are plain ints.
 */
package com.sellevo.signedblock.body.signin_and_signup;

/**
 * 创建企业类型活动的明细
 */
public class EnterpriseActivitysCreateBody {
    private String userId;
    private String companyName;
    private String companyId;
    private String activity;
    private String startTime;
    private String endTime;
    /**
     * 签到开始时间
     */
    private String signInStartTime;
    /**
     * 签到结束时间
     */
    private String signInEndTime;
    /**
     * 备注
     */
    private String comment;
    /**
     * 签到地址
     */
    private String address;
    /**
     * 人数限制
     */
    private String numberLimit;
    /**
     * 报名开始时间
     */
    private String enrollStartTime;
    /**
     * 报名结束时间
     */
    private String enrollEndTime;
    /**
     * 签到距离
     */
    private int distance;
    /**
     * 签到地经纬度
     */
    private double longitude;
    /**
     * latitude and longitude are primitive doubles, so a caller with no location still has to pass
     * a number such as 0.0; they cannot be null.
     */
    private double latitude;
    /**
     * 是否需要实名认证
     */
    private int isCertificate;
    /**
     * 是否需要面部识别
     */
    private int isFace;

    /**
     * Argument order must follow the parameter list exactly. Many neighbours share a type: eight
     * Strings run from startTime to enrollEndTime, and longitude and latitude are both doubles.
     * Swapping two of them still compiles but stores the wrong values, for example passing
     * latitude in longitude's slot.
     */
    public EnterpriseActivitysCreateBody(String userId, String companyName, String companyId, String activity, String startTime, String endTime, String signInStartTime, String signInEndTime, String comment, String address, String numberLimit, String enrollStartTime, String enrollEndTime, int distance, double longitude, double latitude, int isCertificate, int isFace) {
        this.userId = userId;
        this.companyName = companyName;
        this.companyId = companyId;
        this.activity = activity;
        // startTime and endTime are free strings; nothing here checks their format or their order
        // relative to the sign-in or enrollment times.
        this.startTime = startTime;
        this.endTime = endTime;
        this.signInStartTime = signInStartTime;
        this.signInEndTime = signInEndTime;
        this.comment = comment;
        this.address = address;
        this.numberLimit = numberLimit;
        this.enrollStartTime = enrollStartTime;
        this.enrollEndTime = enrollEndTime;
        // The distance is taken as any int, including 0 or a negative value, without checks.
        this.distance = distance;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isCertificate = isCertificate;
        this.isFace = isFace;
    }
}
