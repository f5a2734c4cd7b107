// Stand-in for XPopup's PopupAnimation (com.github.li-xiaojun:XPopup): only the members this app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromLeft,
    TranslateFromTop,
    TranslateFromBottom
}
