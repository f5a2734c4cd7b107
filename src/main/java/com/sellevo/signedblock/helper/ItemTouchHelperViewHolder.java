/*
 * View holder hooks called when a drag or swipe starts and ends.
 */
package com.sellevo.signedblock.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
