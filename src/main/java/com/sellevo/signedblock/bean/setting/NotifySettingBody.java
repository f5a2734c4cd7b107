/*
 * Holds an int type and an int val, fixed at construction.
 */
package com.sellevo.signedblock.bean.setting;

public class NotifySettingBody {
    private int type;
    private int val;

    public NotifySettingBody(int type, int val) {
        this.type = type;
        this.val = val;
    }
}
