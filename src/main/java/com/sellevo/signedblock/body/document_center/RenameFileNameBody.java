/*
 * Holds a word-file name and id; the constructor takes the name before the id, and both are
 * Strings, so swapped arguments still compile.
 */
package com.sellevo.signedblock.body.document_center;

public class RenameFileNameBody {

    public String wordFileName;
    public String wordFileId;

    public RenameFileNameBody(String wordFileName, String wordFileId) {
        this.wordFileName = wordFileName;
        this.wordFileId = wordFileId;
    }
}
