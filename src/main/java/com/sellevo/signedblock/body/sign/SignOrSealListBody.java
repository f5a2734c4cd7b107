/*
 * Request body made of three strings, subVersion, mainId and type; type here is a String, not an
 * int.
 */
package com.sellevo.signedblock.body.sign;

public class SignOrSealListBody {
    private String subVersion;
    private String mainId;
    private String type;

    public SignOrSealListBody(String subVersion, String mainId, String type) {
        this.subVersion = subVersion;
        this.mainId = mainId;
        this.type = type;
    }
}
