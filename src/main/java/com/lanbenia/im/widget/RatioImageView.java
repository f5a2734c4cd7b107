/*
 * Provides an ImageView that can force its height from its width and a ratio. It greys the image
 * while pressed or while it is marked as a video, and loads images from a URL only once the view
 * is attached. onMeasure turns the ratio into an exact height. onTouchEvent and setVideo toggle a
 * grey multiply filter on the current drawable. setImageUrl stores the URL and loads it through
 * GlideLoader if the view is attached; otherwise onAttachedToWindow replays it. setMask and
 * setImageBitmap reapply the grey-or-clear state to whatever drawable is current.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.lanbenia.im.R;

public class RatioImageView extends ImageView {

    private float mRatio = 0f;//图片横纵比
    /**
     * When true, the grey mask stays on and the press feedback in onTouchEvent is skipped.
     */
    private boolean isVideo;
    private boolean isAttachedToWindow;
    /**
     * The last non-empty URL, kept so it can be loaded once the view is attached.
     */
    private String url;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // A missing ratio attribute yields 0, meaning no forced height. The other constructors
        // never read the attribute.
        mRatio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 0);
        typedArray.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio != 0) {
            // The height is width / ratio, forced EXACTLY. For example, a width of 600 with ratio
            // 1.5 gives 400, and ratio 0.75 gives 800. The cast truncates, so 500 / 1.5 = 333.33
            // becomes 333.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isVideo) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Drawable drawable = getDrawable();
                    if (null != drawable) {
                        // mutate() gives this view its own drawable state, so the tint does not
                        // spread to other views sharing the same resource drawable.
                        drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // CANCEL clears the tint too, so an interrupted press does not leave the image
                // grey.
                case MotionEvent.ACTION_CANCEL:
                    Drawable drawable2 = getDrawable();
                    if (null != drawable2) {
                        drawable2.mutate().clearColorFilter();
                    }
                    break;
            }
        }
        // The event always goes on to the base class, so clicks still work and the tint is only
        // visual.
        return super.onTouchEvent(event);
    }

    public void setVideo(boolean video) {
        isVideo = video;
        Drawable drawable = getDrawable();
        if (video) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            }
        } else {
            if (null != drawable) {
                drawable.mutate().clearColorFilter();
            }
        }
        // Redraws right away, because changing a color filter alone may not refresh what is on
        // screen.
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        isAttachedToWindow = true;
        // Replays the stored URL, because setImageUrl skips loading while the view is detached. A
        // null URL is ignored there.
        setImageUrl(url);
        super.onAttachedToWindow();
    }

    public void setImageUrl(String url) {
        // A null or empty URL changes nothing, neither the stored URL nor the image.
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
            if (isAttachedToWindow) {
                ILoader.Options options = ILoader.Options.defaultOptions();

                options.loadErrorResId = R.mipmap.bga_pp_ic_holder_light;
                options.loadingResId = R.mipmap.bga_pp_ic_holder_light;

                new GlideLoader().loadCorner(url, this, 1, options);
            }
            // Runs right after the load request, on whatever drawable is set at that moment.
            setMask();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Reapplies the mask to a newly set bitmap, so video images stay grey and others lose any
        // leftover tint.
        setMask();
    }

    private void setMask() {
        Drawable drawable = getDrawable();
        if (isVideo) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            }
        } else {
            if (null != drawable) {
                drawable.mutate().clearColorFilter();
            }
        }
    }
}
