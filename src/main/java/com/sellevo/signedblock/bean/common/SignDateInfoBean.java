/*
 * Holds an id and a url string for a date signature; the setters return this, so both values can
 * be set in one chained call.
 */
package com.sellevo.signedblock.bean.common;

/**
 * @note 日期签名bean
 */
public class SignDateInfoBean {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public SignDateInfoBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public SignDateInfoBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
