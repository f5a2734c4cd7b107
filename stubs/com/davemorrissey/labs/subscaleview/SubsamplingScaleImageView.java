// Stand-in for SubsamplingScaleImageView (com.davemorrissey.labs:subsampling-scale-image-view 3.x): only the members this app calls.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a large image decoded at a size that fits the screen.
 */
public class SubsamplingScaleImageView extends ImageView {

    public static final int ORIENTATION_USE_EXIF = -1;

    public SubsamplingScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** The image is shown as it is stored. */
    public final void setOrientation(int orientation) {
    }

    /**
     * Unlike the library's zoomable, tiling view, this stub decodes one bitmap, halved until its
     * longer side is at most twice the screen's longer side, and shows it fit-centred.
     */
    public final void setImage(ImageSource imageSource) {
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels) * 2;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageSource.getUri())) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > maxSide && maxSide > 0) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageSource.getUri())) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            setImageBitmap(bitmap);
        } catch (IOException | RuntimeException e) {
            setImageBitmap(null);
        }
    }
}
