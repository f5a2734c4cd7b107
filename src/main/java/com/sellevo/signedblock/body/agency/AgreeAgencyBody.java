/*
 * Adds a single public user id on top of whatever BaseBody supplies.
 */
package com.sellevo.signedblock.body.agency;

import com.sellevo.signedblock.body.BaseBody;

public class AgreeAgencyBody extends BaseBody{
    public String userId;

    public AgreeAgencyBody(String userId) {
        this.userId = userId;
    }
}
