/*
 * Holds a mutable name, id and type triple that implements Serializable, with a getter and a
 * setter for every field.
 */
package com.sellevo.signedblock.bean.seal;

import java.io.Serializable;

public class ChoosePeople implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable for as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String id;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
