// Stand-in for XPopup's OnCancelListener (com.github.li-xiaojun:XPopup): only the members this app uses.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
