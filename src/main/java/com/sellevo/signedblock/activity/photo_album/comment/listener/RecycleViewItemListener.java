package com.sellevo.signedblock.activity.photo_album.comment.listener;

/**
 * Click callbacks for list items, keyed by adapter position.
 */
public interface RecycleViewItemListener {
    /**
     * RecyclerView点击事件
     *
     * @param position 点击位置
     */
    void onItemClick(int position);

    /**
     * RecyclerView长点击事件
     *
     * @param position 长点击位置
     */
    boolean onItemLongClick(int position);
}
