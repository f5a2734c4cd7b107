/*
 * Wraps a single string id, exposed only through a getter.
 */
package com.sellevo.signedblock.bean.result;

public class IdResult {
    private String id;

    public String getId() {
        return id;
    }
}
