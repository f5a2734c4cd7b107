/*
 * Holds one public id string, which stays null until a caller sets it.
 */
package com.sellevo.signedblock.view_data.auth;

public class AuthRecordsViewData {
    public String id;
}
