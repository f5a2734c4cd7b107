// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe:library 1.2.0): only the members this app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * A row whose front view (the last child) can be swiped aside to show a view added with
 * addDrag on that edge. A swipe past the slop opens it; a swipe back closes it.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    private ShowMode mShowMode = ShowMode.PullOut;
    private final int mTouchSlop;
    private float mDownX;
    private DragEdge mOpenEdge;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
    }

    public ShowMode getShowMode() {
        return mShowMode;
    }

    public void addDrag(DragEdge dragEdge, View child) {
        mDragEdges.put(dragEdge, child);
        child.setVisibility(INVISIBLE);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop;
    }

    /**
     * This stub does not follow the finger: it only jumps the front view open or shut at
     * ACTION_UP, unlike the library, which drags and settles it with ViewDragHelper.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - mDownX;
            if (Math.abs(dx) > mTouchSlop) {
                if (mOpenEdge != null) {
                    close();
                } else {
                    // Only Left or Right is opened, by horizontal distance, so views added for Top
                    // or Bottom never show, unlike the library, which drags vertically for those
                    // edges.
                    open(dx > 0 ? DragEdge.Left : DragEdge.Right);
                }
            }
        }
        return true;
    }

    private void open(DragEdge edge) {
        View dragView = mDragEdges.get(edge);
        View surface = surface();
        if (dragView == null || surface == null) {
            return;
        }
        mOpenEdge = edge;
        dragView.setVisibility(VISIBLE);
        float distance = dragView.getWidth();
        surface.setTranslationX(edge == DragEdge.Left ? distance : -distance);
        if (mShowMode == ShowMode.PullOut) {
            dragView.setTranslationX(0);
        }
    }

    private void close() {
        View surface = surface();
        if (surface != null) {
            surface.setTranslationX(0);
        }
        View dragView = mDragEdges.get(mOpenEdge);
        if (dragView != null) {
            dragView.setVisibility(INVISIBLE);
        }
        mOpenEdge = null;
    }
}
