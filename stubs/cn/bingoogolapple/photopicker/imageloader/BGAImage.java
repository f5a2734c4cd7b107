// Stand-in for BGAPhotoPicker's BGAImage (cn.bingoogolapple:bga-photopicker): only the members this app calls.
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

/**
 * The app's image loader, used by the picker's views.
 */
public final class BGAImage {

    private static BGAImageLoader sImageLoader;

    private BGAImage() {
    }

    public static void setImageLoader(BGAImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }

    /** Shows the path in the view through the app's loader (nothing when none is set). */
    public static void display(ImageView imageView, String path, int size) {
        if (sImageLoader != null) {
            sImageLoader.display(imageView, path, 0, 0, size, size, null);
        }
    }
}
