// Stand-in for Umeng share's UMWeb (com.umeng.umsdk:share-core): only the members this app calls.
package com.umeng.socialize.media;

/**
 * A web page link to share.
 */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
