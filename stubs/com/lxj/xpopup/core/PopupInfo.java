// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup): the options the Builder collects.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDarkTheme;
    public PopupAnimation popupAnimation;
    public boolean dismissOnTouchOutside = true;
    public float borderRadius;
    public boolean isDestroyOnDismiss;
    public View atView;
    public boolean isClickThrough;
    public boolean autoOpenSoftInput;
    public SimpleCallback xPopupCallback;
}
