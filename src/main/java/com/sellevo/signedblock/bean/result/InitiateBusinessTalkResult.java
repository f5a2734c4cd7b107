/*
 * Wraps one string identifier under the field name yunxin_id, read-only.
 */
package com.sellevo.signedblock.bean.result;

public class InitiateBusinessTalkResult {
    private String yunxin_id;

    public String getYunxin_id() {
        return yunxin_id;
    }
}
