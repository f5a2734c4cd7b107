// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private SystemMessageType type;
    private String fromAccount;
    private Object attachObject;

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public Object getAttachObject() {
        return attachObject;
    }
}
