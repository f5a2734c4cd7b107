// Stand-in for Umeng share's UMMin (com.umeng.umsdk:share-core): only the members this app calls.
package com.umeng.socialize.media;

/**
 * A WeChat mini-program card to share: fallback page URL, page path and program id, besides the
 * title, thumb and description.
 */
public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
