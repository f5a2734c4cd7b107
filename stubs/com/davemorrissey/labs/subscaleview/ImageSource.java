// Stand-in for SubsamplingScaleImageView's ImageSource (com.davemorrissey.labs:subsampling-scale-image-view 3.x): only the members this app calls.
package com.davemorrissey.labs.subscaleview;

import android.net.Uri;

/**
 * Where an image comes from: a uri, or a file path.
 */
public final class ImageSource {

    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    public static ImageSource uri(String uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        if (!uri.contains("://")) {
            uri = "file://" + (uri.startsWith("/") ? uri : "/" + uri);
        }
        return new ImageSource(Uri.parse(uri));
    }

    Uri getUri() {
        return uri;
    }
}
