/*
 * Holds only a single name string, set once by the constructor.
 */
package com.sellevo.signedblock.body.document_center;

public class RenameFolderNameBody {

    public String name;

    public RenameFolderNameBody(String name) {
        this.name = name;
    }
}
