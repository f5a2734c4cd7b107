/*
 * Pairs a text description with a list of ScrollingMessageListResult entries, which come from
 * another package. Both are plain fields with a getter and setter.
 */
package com.sellevo.signedblock.bean.result.agency;

import com.sellevo.signedblock.bean.agency.ScrollingMessageListResult;

import java.util.List;

public class ScrollingMessageResult {

    private String desc;
    /**
     * Null until set, and kept by reference.
     */
    private List<ScrollingMessageListResult> newAgents;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ScrollingMessageListResult> getNewAgents() {
        return newAgents;
    }

    public void setNewAgents(List<ScrollingMessageListResult> newAgents) {
        this.newAgents = newAgents;
    }
}
