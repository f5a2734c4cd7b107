/*
 * Holds the full editable state of an existing company activity for an update: its id, owner,
 * company, name, times, creator id, address, limit, sign-in distance, coordinates and two int
 * flags. One all-argument constructor copies every argument into a private field with no accessors
 * or validation. Time values and numberLimit are kept as caller-supplied strings.
 */
package com.sellevo.signedblock.body.signin_and_signup;

public class EnterpriseActivitysInfoUpdateBody {
    private String userId;
    /**
     * 活动id
     */
    private String id;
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
     * 创建人id
     */
    private String createBy;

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
     * latitude and longitude are primitive doubles, so they hold a number such as 0.0 rather than
     * null when no place is known.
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
     * The twenty parameters follow the parameter list's order. Runs of same-typed parameters, such
     * as the Strings from startTime to comment or the two doubles, can be swapped without a
     * compile error and still store the wrong values.
     */
    public EnterpriseActivitysInfoUpdateBody(String userId, String id, String companyName, String companyId, String activity, String startTime, String endTime, String signInStartTime, String signInEndTime, String comment, String createBy, String address, String numberLimit, String enrollStartTime, String enrollEndTime, int distance, double longitude, double latitude, int isCertificate, int isFace) {
        this.userId = userId;
        this.id = id;
        this.companyName = companyName;
        this.companyId = companyId;
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
        this.signInStartTime = signInStartTime;
        this.signInEndTime = signInEndTime;
        this.comment = comment;
        // createBy is stored exactly as passed; nothing here compares it with userId.
        this.createBy = createBy;
        this.address = address;
        this.numberLimit = numberLimit;
        this.enrollStartTime = enrollStartTime;
        this.enrollEndTime = enrollEndTime;
        this.distance = distance;
        this.longitude = longitude;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isCertificate = isCertificate;
        this.isFace = isFace;
    }
}
