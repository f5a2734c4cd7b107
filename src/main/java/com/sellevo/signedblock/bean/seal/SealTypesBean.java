/*
 * Holds a type name, an int type and a selected flag, all read-only through getters.
 */
package com.sellevo.signedblock.bean.seal;

public class SealTypesBean {
    private String typeName;
    private boolean selected;
    private int type;

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getType() {
        return type;
    }
}
