// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout): only the members this app calls.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout with a shadow behind its content; the shadow is drawn as the view's elevation.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowColor(int color) {
        setOutlineAmbientShadowColor(color);
        setOutlineSpotShadowColor(color);
    }
}
