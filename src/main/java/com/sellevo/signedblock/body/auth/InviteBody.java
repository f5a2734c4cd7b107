/*
 * Holds a list of nested InviteBody objects; with only the implicit constructor, the list starts
 * null.
 */
package com.sellevo.signedblock.body.auth;

import java.util.List;

public class InviteBody {

    private List<InviteBody> inviteBean;

}
