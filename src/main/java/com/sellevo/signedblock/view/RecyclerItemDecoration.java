/*
 * Gives every item a bottom gap, and every item except the first in each row a left gap, using a
 * row size passed in rather than read from the layout manager.
 */
package com.sellevo.signedblock.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格条目间距：每行第一个条目左侧不留间距，其余条目左侧和所有条目底部留出间距
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mItemSpace;
    private final int mItemNum;

    /**
     * @param itemSpace 间距（px）
     * @param itemNum   每行条目数
     */
    public RecyclerItemDecoration(int itemSpace, int itemNum) {
        this.mItemSpace = itemSpace;
        this.mItemNum = itemNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = mItemSpace;
        // Example with 3 per row: positions 0, 3 and 6 get left 0, while 1, 2, 4 and 5 get
        // mItemSpace. mItemNum is the divisor here, so it must not be zero.
        if (parent.getChildLayoutPosition(view) % mItemNum == 0) {
            outRect.left = 0;
        } else {
            outRect.left = mItemSpace;
        }
    }
}
