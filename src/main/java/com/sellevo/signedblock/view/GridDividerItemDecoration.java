/*
 * Spaces grid items and paints the gaps in one colour. getItemOffsets takes the span count from a
 * GridLayoutManager, or 1 for any other manager, and splits the horizontal space so every column
 * loses the same width. onDraw then fills a strip to the right of and below each visible child.
 */
package com.sellevo.signedblock.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表分割线：每个条目右侧和下方留出间距，并用指定颜色填充
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final Paint mPaint;

    /**
     * @param horizontalSpace 列之间的间距（px）
     * @param verticalSpace   行之间的间距（px）
     * @param color           间距的颜色
     */
    public GridDividerItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        this.mHorizontalSpace = horizontalSpace;
        this.mVerticalSpace = verticalSpace;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // Column from adapter position; this assumes each item spans one column.
        int column = position % spanCount;
        // 平均分配每列左右间距，使各列宽度一致
        outRect.left = column * mHorizontalSpace / spanCount;
        // Worked example with space 30 and 3 spans: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, column 2 gets 20 and 0. Each column loses 20 px, the outer edges get
        // none, and each gap between columns totals 30.
        outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / spanCount;
        outRect.bottom = mVerticalSpace;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the items draw, so items cover the strips wherever
        // they overlap.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A strip of mHorizontalSpace width to the child's right, reaching down to also fill
            // the bottom-right corner.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mHorizontalSpace, child.getBottom() + mVerticalSpace, mPaint);
            // The strip under the child, the height of the bottom offset.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mVerticalSpace, mPaint);
        }
    }
}
