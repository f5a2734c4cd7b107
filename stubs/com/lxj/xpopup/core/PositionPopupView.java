// Stand-in for XPopup's PositionPopupView (com.github.li-xiaojun:XPopup): only the members this app calls or overrides.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup placed at the top of the window (as wide as getPopupWidth()).
 */
public abstract class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
