/*
 * Mutable holder for a name and a mark, each with a getter and a setter.
 */
package com.sellevo.signedblock.bean;

public class HomeUseSealDetailResult {
    private String mark;
    private String name;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
