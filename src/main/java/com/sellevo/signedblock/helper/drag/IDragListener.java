package com.sellevo.signedblock.helper.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 拖拽监听
 */
public interface IDragListener {

    /**
     * 项目点击事件
     *
     * @param position 位置
     */
    void onItemClick(int position);

    /**
     * 滑动删除
     *
     * @param pos 位置
     */
    void onDelete(int pos);

    /**
     * Asks the listener to begin dragging the given holder.
     */
    void startDrag(RecyclerView.ViewHolder holder);
}
