// Stand-in for XPopup's OnSelectListener (com.github.li-xiaojun:XPopup): only the members this app uses.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
