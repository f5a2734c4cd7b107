// Stand-in for XPopup's SimpleCallback (com.github.li-xiaojun:XPopup): only the members this app uses.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a popup has been shown and when it has been dismissed.
 */
public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
