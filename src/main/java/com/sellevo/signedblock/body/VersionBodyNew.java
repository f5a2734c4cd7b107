/*
 * Carries a version number and a user id. Both are fixed at construction and have no accessors.
 */
package com.sellevo.signedblock.body;

public class VersionBodyNew {
    private int version;
    private String userId;


    public VersionBodyNew(int version, String userId) {
        this.version = version;
        this.userId = userId;
    }
}
