package com.sellevo.signedblock.bean.agency;

/**
 * Holds one mobile string that can be read but not set.
 */
public class ScrollingMessageListResult {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
