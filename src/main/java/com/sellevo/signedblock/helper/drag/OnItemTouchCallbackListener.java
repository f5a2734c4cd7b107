package com.sellevo.signedblock.helper.drag;

/**
 * Positions are adapter positions. TouchCallback does not use the result of onMove.
 */
public interface OnItemTouchCallbackListener {

    /**
     * @param fromPosition 开始位置。
     * @param toPosition   结束位置。
     * @return true: 数据交换; false: 数据不交换，只做UI变化。
     */
    boolean onMove(int fromPosition, int toPosition);

    /**
     * 侧滑删除。
     *
     * @param position 侧滑的位置。
     */
    void onSwiped(int position);
}
