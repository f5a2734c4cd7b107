/*
 * Pairs an activity id with its name; both are public, set only by the constructor and not
 * checked.
 */
package com.sellevo.signedblock.body.signin_and_signup;

/**
 * Description: 签到历史记录详情
 */
public class SignInHistoryDetailBody {
    public SignInHistoryDetailBody(String activityId,String activityName){
        this.activityId = activityId;
        this.activityName =activityName;
    }
    public String activityId ;//id
    public String activityName ;
}
