/*
 * Request body with a subVersion, an id and two int codes, type then operateType; swapping the two
 * ints compiles silently.
 */
package com.sellevo.signedblock.body;

public class SetSignAndSealBean {
    private String id;
    private String subVersion;
    private int type;
    private int operateType;

    public SetSignAndSealBean(String subVersion, String id, int type, int operateType) {
        this.subVersion = subVersion;
        this.id = id;
        this.type = type;
        this.operateType = operateType;
    }
}
