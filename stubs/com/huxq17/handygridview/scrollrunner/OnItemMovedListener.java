// Stand-in for HandyGridView's OnItemMovedListener (com.huxq17.handygridview): only the members this app uses.
package com.huxq17.handygridview.scrollrunner;

/** Implemented by the grid's adapter: moves an item and tells which items may not move. */
public interface OnItemMovedListener {

    void onItemMoved(int from, int to);

    boolean isFixed(int position);
}
