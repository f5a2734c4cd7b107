/*
 * Wraps a single name string with a getter and a setter.
 */
package com.sellevo.signedblock.bean.common;

public class SelApprovalTemplateTypeBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
