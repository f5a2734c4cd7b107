// Stand-in for BRVAH's MultiItemEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x): only the members this app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
