/*
 * Bundles an activityId, a name and an int company value, all required by its only constructor.
 */
package com.sellevo.signedblock.body.auth;

public class AuthSettinglBody {

    private String activityId;
    private String name;
    private int company;

    public AuthSettinglBody(String activityId, String name, int company) {
        this.activityId = activityId;
        this.name = name;
        this.company = company;
    }
}
