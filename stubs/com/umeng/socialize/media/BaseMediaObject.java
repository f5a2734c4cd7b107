// Stand-in for Umeng share's BaseMediaObject (com.umeng.umsdk:share-core): only the members this app calls.
package com.umeng.socialize.media;

/**
 * Something to share, with a title, a thumb image and a description.
 */
public abstract class BaseMediaObject {
    private String title;
    private UMImage thumb;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
