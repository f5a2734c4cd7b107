/*
 * Holds the same kind of six payment values as WechatPayBean in camelCase (app id, partner id,
 * prepay id, nonce string, timestamp, sign), each readable and none set in this class.
 */
package com.sellevo.signedblock.bean.common;

public class WechatPayData {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
