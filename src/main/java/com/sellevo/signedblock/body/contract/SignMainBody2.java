/*
 * Holds a subVersion and an optional boxed type.
 */
package com.sellevo.signedblock.body.contract;

public class SignMainBody2 {

    private String subVersion;
    private Integer type;

    /**
     * type stays null here rather than 0, because it is an Integer.
     */
    public SignMainBody2(String subVersion) {
        this.subVersion = subVersion;
    }

    public SignMainBody2(String subVersion, Integer type) {
        this.subVersion = subVersion;
        this.type = type;
    }
}
