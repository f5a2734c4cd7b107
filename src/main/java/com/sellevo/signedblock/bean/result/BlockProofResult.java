/*
 * Holds a single URL string for a block proof.
 */
package com.sellevo.signedblock.bean.result;

public class BlockProofResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
