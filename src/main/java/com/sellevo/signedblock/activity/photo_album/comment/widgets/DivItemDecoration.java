/*
 * Adds a fixed bottom gap in pixels under each feed item, and can skip the first row when that row
 * is a header.
 */
package com.sellevo.signedblock.activity.photo_album.comment.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 动态之间的分割线
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {
    private final int mDivHeight;
    private final boolean mHasHead;

    /**
     * @param divHeight 分割线高度（px）
     * @param hasHead   第一条是否为头部，头部下方不留分割线
     */
    public DivItemDecoration(int divHeight, boolean hasHead) {
        this.mDivHeight = divHeight;
        this.mHasHead = hasHead;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position gets -1 here, so it still gets the gap; only position 0
        // is skipped, and only when the header flag is set.
        int position = parent.getChildAdapterPosition(view);
        if (mHasHead && position == 0) {
            return;
        }
        outRect.bottom = mDivHeight;
    }
}
