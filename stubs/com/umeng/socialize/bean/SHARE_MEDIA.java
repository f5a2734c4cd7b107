// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.umsdk:share-core): only the members this app calls.
package com.umeng.socialize.bean;

/**
 * Share platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
