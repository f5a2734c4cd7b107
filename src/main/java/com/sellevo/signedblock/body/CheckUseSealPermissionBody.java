/*
 * Request body wrapping one mark string, assigned by the constructor declared above its field.
 */
package com.sellevo.signedblock.body;

public class CheckUseSealPermissionBody {
    /**
     * "mark": "网关设备的mac地址值"
     */

    public CheckUseSealPermissionBody(String mark) {
        this.mark = mark;
    }

    private String mark;

}
