/*
 * Item touch helper for drag-to-reorder and swipe on a list. It keeps its TouchCallback so the two
 * switches can be flipped after construction, and each setter only forwards to that callback.
 */
package com.sellevo.signedblock.helper.drag;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 列表拖拽排序 / 侧滑：开关传给 TouchCallback
 */
public class BookShelfTouchHelper extends ItemTouchHelper {

    private final TouchCallback mCallback;

    public BookShelfTouchHelper(TouchCallback callback) {
        super(callback);
        mCallback = callback;
    }

    public void setEnableDrag(boolean enableDrag) {
        mCallback.setEnableDrag(enableDrag);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        mCallback.setEnableSwipe(enableSwipe);
    }
}
