/*
 * Wraps one private activity id, set once by the constructor.
 */
package com.sellevo.signedblock.body.signin_and_signup;

/**
 * Description: 活动签到
 */
public class TheActivitysDetailBody {
    public TheActivitysDetailBody(String id) {
        this.id = id;
    }

    private String id ;//id
}
