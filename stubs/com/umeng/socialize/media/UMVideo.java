// Stand-in for Umeng share's UMVideo (com.umeng.umsdk:share-core): only the members this app calls.
package com.umeng.socialize.media;

/**
 * A video link to share.
 */
public class UMVideo extends BaseMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
