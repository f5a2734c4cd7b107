// Stand-in for Umeng share's UMImage (com.umeng.umsdk:share-core): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, given by URL or by resource id.
 */
public class UMImage extends BaseMediaObject {
    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
