// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh): only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrollable view. Pulling down at its top (PULL_FROM_START) or up at its bottom
 * (PULL_FROM_END) starts a refresh that lasts until onRefreshComplete; a label above or below
 * the view shows the refreshing text meanwhile.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final Labels mHeader;
    private final Labels mFooter;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    private float mDownY;
    private boolean mHandled;
    private final int mPullDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        mHeader = new Labels(context);
        mFooter = new Labels(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader.view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter.view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            // This stub ignores the pull and release labels and uses only the refreshing label.
            // The library shows those labels while the user pulls and before release.
            @Override
            public void setPullLabel(CharSequence pullLabel) {
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) {
                    mHeader.view.setText(refreshingLabel);
                }
                if (includeEnd) {
                    mFooter.view.setText(refreshingLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
            }
        };
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeader.view.setVisibility(GONE);
        mFooter.view.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mHandled && !mRefreshing && mOnRefreshListener2 != null) {
                    float dy = ev.getY() - mDownY;
                    // The library starts a refresh only when the finger is released past its
                    // threshold, and it drags the view along. This stub starts the refresh
                    // mid-move, once the pull exceeds four touch slops, and the view never moves.
                    if (dy > mPullDistance && mMode.showHeader() && !mRefreshableView.canScrollVertically(-1)) {
                        mHandled = true;
                        mRefreshing = true;
                        mHeader.view.setVisibility(VISIBLE);
                        mOnRefreshListener2.onPullDownToRefresh(this);
                    } else if (dy < -mPullDistance && mMode.showFooter() && !mRefreshableView.canScrollVertically(1)) {
                        mHandled = true;
                        mRefreshing = true;
                        mFooter.view.setVisibility(VISIBLE);
                        mOnRefreshListener2.onPullUpToRefresh(this);
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private static final class Labels {
        final TextView view;

        Labels(Context context) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            view.setVisibility(GONE);
        }
    }
}
