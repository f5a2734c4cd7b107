/*
 * Callbacks an adapter implements to reorder or remove items by position.
 */
package com.sellevo.signedblock.helper;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
