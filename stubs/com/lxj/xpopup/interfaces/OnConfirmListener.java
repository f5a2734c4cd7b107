// Stand-in for XPopup's OnConfirmListener (com.github.li-xiaojun:XPopup): only the members this app uses.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
