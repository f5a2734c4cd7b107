/*
 * Holds an activity id with a sign-up's name and company; the constructor takes the activity id
 * first, not the name.
 */
package com.sellevo.signedblock.body.signin_and_signup;

/**
 * Description: 活动报名
 */
public class TheActivitysSignUpListDetailBody {
    public TheActivitysSignUpListDetailBody(String activityId,String name, String company){
        this.name = name;
        this.company = company;
        this.activityId = activityId;
    }
    private String activityId ;//id

    private String name ;

    private String company ;

}
