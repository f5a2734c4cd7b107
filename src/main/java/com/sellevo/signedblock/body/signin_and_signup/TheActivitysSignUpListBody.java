/*
 * Holds a page size, page number and activity for a sign-up list query; the fields are public and
 * no range is checked.
 */
package com.sellevo.signedblock.body.signin_and_signup;

/**
 * Description: 活动报名
 */
public class TheActivitysSignUpListBody {
    public TheActivitysSignUpListBody(int pageSize, int pageNo, String activity) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.activity = activity;
    }

    public int pageSize;
    public int pageNo;
    public String activity;
}
