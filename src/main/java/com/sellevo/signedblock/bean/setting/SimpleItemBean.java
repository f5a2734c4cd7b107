/*
 * Takes an id and a name in its constructor. The public info string stays null until a caller
 * assigns it.
 */
package com.sellevo.signedblock.bean.setting;

public class SimpleItemBean {
    public int id;
    private String name;
    public String info;

    public SimpleItemBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
