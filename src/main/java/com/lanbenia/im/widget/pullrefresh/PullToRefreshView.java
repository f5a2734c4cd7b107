/*
 * Vertical layout that detects pull gestures on its last child. A downward drag counts when that
 * child cannot scroll further up, and an upward drag counts when it cannot scroll further down.
 * onInterceptTouchEvent claims the gesture once it passes the touch slop in an allowed direction,
 * and onTouchEvent decides on release whether the distance reached the threshold. A triggered
 * refresh sets a refreshing flag that blocks the same direction until the matching completion
 * method clears it.
 */
package com.lanbenia.im.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载：内容已在顶部时下拉、已在底部时上拉，松手超过阈值就回调监听。
 * 回调后处于刷新中，直到调用对应的onXxxRefreshComplete
 */
public class PullToRefreshView extends LinearLayout {
    private final int mTouchSlop;
    /**
     * Minimum release distance in pixels, equal to 60 dp. For example, it is 120 px at density
     * 2.0.
     */
    private final int mThreshold;
    private boolean mRefreshEnable = true;
    private boolean mLoadMoreEnable = true;
    private boolean mHeaderRefreshing;
    private boolean mFooterRefreshing;
    /**
     * Y of the last down event. Both touch handlers measure dy from it.
     */
    private float mDownY;
    /**
     * True once this layout has claimed the current gesture from its children.
     */
    private boolean mDragging;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    public void onHeaderRefreshComplete() {
        mHeaderRefreshing = false;
    }

    public void onFooterRefreshComplete() {
        mFooterRefreshing = false;
    }

    /**
     * The last child is treated as the scrollable content. With no children, null lets both pulls
     * pass the scroll check.
     */
    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean canPullDown(float dy) {
        View content = content();
        // dy > 0 means the finger moved down. canScrollVertically(-1) being false means the
        // content is already at its top.
        return dy > 0 && mRefreshEnable && !mHeaderRefreshing && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp(float dy) {
        View content = content();
        // Mirror of canPullDown: the finger moves up, load-more is enabled, no load is running,
        // and the content is already at its bottom.
        return dy < 0 && mLoadMoreEnable && !mFooterRefreshing && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Both the slop and an allowed direction are required. Small jitters and drags the
                // content can still scroll are therefore left to the child.
                if (Math.abs(dy) > mTouchSlop && (canPullDown(dy) || canPullUp(dy))) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the children, so later events
        // arrive at onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                // Consuming the down event keeps later events of the gesture coming here when no
                // child takes the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                mDragging = false;
                // Example at density 2.0: a 150 px downward release passes the 120 px threshold
                // and starts a header refresh if the content is at its top. A 100 px release
                // triggers nothing.
                if (Math.abs(dy) >= mThreshold) {
                    // The direction is checked again on release, so a pull whose state changed
                    // mid-gesture, such as refresh being disabled, does nothing.
                    if (canPullDown(dy)) {
                        // The flag is set before the callback, so a second pull cannot trigger
                        // again until onHeaderRefreshComplete runs.
                        mHeaderRefreshing = true;
                        if (mOnHeaderRefreshListener != null) {
                            mOnHeaderRefreshListener.onHeaderRefresh(this);
                        }
                    } else if (canPullUp(dy)) {
                        mFooterRefreshing = true;
                        if (mOnFooterRefreshListener != null) {
                            mOnFooterRefreshListener.onFooterRefresh(this);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never triggers a refresh.
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
