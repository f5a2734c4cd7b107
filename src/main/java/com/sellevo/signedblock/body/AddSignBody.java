/*
 * Request body pairing a subVersion string with a fileId; the constructor takes subVersion first.
 */
package com.sellevo.signedblock.body;

public class AddSignBody {
    private String subVersion;
    private String fileId;

    public AddSignBody(String subVersion, String fileId) {
        this.subVersion = subVersion;
        this.fileId = fileId;
    }
}
