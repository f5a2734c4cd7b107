// Stand-in for XPopup's PartShadowPopupView (com.github.li-xiaojun:XPopup): only the members this app calls or overrides.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup that drops down right below the view given to the Builder's atView.
 */
public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onWindowAttributes(WindowManager.LayoutParams lp) {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        lp.x = 0;
        lp.y = location[1] + atView.getHeight();
    }
}
