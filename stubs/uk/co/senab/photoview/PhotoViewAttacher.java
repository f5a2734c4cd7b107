// Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes.photoview 1.x): only the members this app calls.
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Attaches to an ImageView: fits the image into the view and reports taps on or beside the image.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnPhotoTapListener {
        /** x and y are fractions (0..1) of the image's width and height. */
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private final ImageView mImageView;
    private OnPhotoTapListener mPhotoTapListener;
    private float mDownX;
    private float mDownY;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // Unlike PhotoView, which switches the view to a matrix scale type and supports pinch and
        // double-tap zoom, this stub only fits the image with FIT_CENTER and never zooms.
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setOnTouchListener(this);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    /** Refits the view's current drawable. */
    public void update() {
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.invalidate();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            return true;
        }
        // A tap here is any down and up pair that moves less than 20 pixels on each axis.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mPhotoTapListener != null
                && Math.abs(event.getX() - mDownX) < 20 && Math.abs(event.getY() - mDownY) < 20) {
            RectF rect = displayRect();
            if (rect != null && rect.contains(event.getX(), event.getY())) {
                mPhotoTapListener.onPhotoTap(mImageView, (event.getX() - rect.left) / rect.width(),
                        (event.getY() - rect.top) / rect.height());
            } else {
                mPhotoTapListener.onOutsidePhotoTap();
            }
            return true;
        }
        return true;
    }

    private RectF displayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mImageView.getImageMatrix().mapRect(rect);
        rect.offset(mImageView.getPaddingLeft(), mImageView.getPaddingTop());
        return rect;
    }
}
