/*
 * Pairs an integer type code with an id string. Both fields are public.
 */
package com.sellevo.signedblock.body.agency;

public class InviteShareDataBody {
    public int type;
    public String id;

    public InviteShareDataBody(int type, String id) {
        this.type = type;
        this.id = id;
    }

}
