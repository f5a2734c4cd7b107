// Stand-in for Umeng share's PlatformConfig (com.umeng.umsdk:share-core): only the members this app calls.
package com.umeng.socialize;

/**
 * Keeps nothing: no share platform is reachable here.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
