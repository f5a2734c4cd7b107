/*
 * The two constructors fill different fields: one sets id and activity, the other sets only
 * activityId, leaving the fields it does not touch null.
 */
package com.sellevo.signedblock.body.signin_and_signup;

/**
 * 获取某个活动的详情
 */
public class EnterpriseActivitysListDetailBody {
    // 活动id
    public String id;
    // 活动名称
    public String activity;

    public EnterpriseActivitysListDetailBody(String id, String activity) {
        this.id = id;
        this.activity = activity;
    }

    public String activityId;

    public EnterpriseActivitysListDetailBody(String activityId) {
        this.activityId = activityId;
    }
}
