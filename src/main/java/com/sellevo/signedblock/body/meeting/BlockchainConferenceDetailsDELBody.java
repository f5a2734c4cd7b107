/*
 * Holds a single id string in a public field set by the constructor.
 */
package com.sellevo.signedblock.body.meeting;

public class BlockchainConferenceDetailsDELBody {

    public String id;

    public BlockchainConferenceDetailsDELBody(String id) {
        this.id = id;
    }
}
