/*
 * Wraps one private id string, set only at construction.
 */
package com.sellevo.signedblock.body.approval;

public class AttachFilesBody {
    private String id;

    public AttachFilesBody(String id) {
        this.id = id;
    }
}
