// Stand-in for androidx.recyclerview's RecyclerView (androidx.recyclerview:recyclerview): only the members this app and the list libraries call or override.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list view that makes and binds one ViewHolder for every item of its adapter (no recycling) and
 * places them with its LayoutManager: one after another, vertically or horizontally, in as many
 * spans as a GridLayoutManager asks for. Any adapter change binds the items again. Dragging scrolls.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            fill();
            fillLater();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            // Any range change binds every item again with an empty payload list. The library
            // binds only the changed range and passes the payload to onBindViewHolder's payloads.
            fill();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            fill();
        }
    };
    final State mState = new State();
    private final Rect mTmpRect = new Rect();
    private final int mTouchSlop;
    private Adapter mAdapter;
    private LayoutManager mLayout;
    /**
     * Nothing is animated here, so changes show at once, and the change duration that is set is
     * kept but never read. The library's default animator is a DefaultItemAnimator.
     */
    private ItemAnimator mItemAnimator = new ItemAnimator() {
    };
    private OnItemTouchListener mInterceptingOnItemTouchListener;
    private boolean mFilling;
    private boolean mFillPosted;
    private boolean mLaidOut;
    private boolean mFillPending;
    private int mContentWidth;
    private int mContentHeight;
    private int mOffsetX;
    private int mOffsetY;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mInitialTouchX;
    private float mInitialTouchY;
    private float mLastTouchX;
    private float mLastTouchY;

    public RecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(@Nullable Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        while (!mHolders.isEmpty()) {
            removeHolder(mHolders.get(mHolders.size() - 1));
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // bound at once and, as on a device, again at the next layout pass
        fill();
        fillLater();
    }

    @Nullable
    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (layout != null && layout.mRecyclerView != null) {
            throw new IllegalArgumentException("LayoutManager " + layout
                    + " is already attached to a RecyclerView: " + layout.mRecyclerView);
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        fill();
    }

    @Nullable
    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * The flag is ignored here. The library keeps it and, when it is set, item changes need not
     * request a full layout.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @Nullable
    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    /**
     * setAdapter, notifyDataSetChanged: the items are bound at once and, as on a device, again at the next
     * layout pass, once the code that changed the data has run on.
     */
    private void fillLater() {
        if (mFillPending) {
            return;
        }
        mFillPending = true;
        post(() -> {
            if (mFillPending) {
                fill();
            }
        });
    }

    /**
     * Makes and binds a holder for every item. A holder whose view type is still needed is kept
     * (at its own position if it fits there); the others are removed before new ones are made.
     */
    void fill() {
        mFillPending = false;
        if (mFilling) {
            // the adapter changed while its items were being bound: bind again afterwards
            if (!mFillPosted) {
                mFillPosted = true;
                post(() -> {
                    mFillPosted = false;
                    fill();
                });
            }
            return;
        }
        mFilling = true;
        try {
            int count = mAdapter == null || mLayout == null ? 0 : mAdapter.getItemCount();
            int[] types = new int[count];
            ViewHolder[] holders = new ViewHolder[count];
            List<ViewHolder> unclaimed = new ArrayList<>(mHolders);
            for (int position = 0; position < count; position++) {
                types[position] = mAdapter.getItemViewType(position);
                ViewHolder old = position < mHolders.size() ? mHolders.get(position) : null;
                if (old != null && old.mItemViewType == types[position]) {
                    holders[position] = old;
                    unclaimed.remove(old);
                }
            }
            for (int position = 0; position < count; position++) {
                if (holders[position] != null) {
                    continue;
                }
                for (ViewHolder old : unclaimed) {
                    if (old.mItemViewType == types[position]) {
                        holders[position] = old;
                        unclaimed.remove(old);
                        break;
                    }
                }
            }
            for (ViewHolder old : unclaimed) {
                removeHolder(old);
            }
            mHolders.clear();
            for (int position = 0; position < count; position++) {
                ViewHolder holder = holders[position];
                if (holder == null) {
                    holder = mAdapter.createViewHolder(this, types[position]);
                    holder.mOwnerRecyclerView = this;
                    addView(holder.itemView);
                }
                mHolders.add(holder);
            }
            for (int position = 0; position < count; position++) {
                View itemView = mHolders.get(position).itemView;
                mAdapter.bindViewHolder(mHolders.get(position), position);
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                if (!checkLayoutParams(lp)) {
                    itemView.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
                }
            }
            for (int position = 0; position < count; position++) {
                View itemView = mHolders.get(position).itemView;
                if (getChildAt(position) != itemView) {
                    detachViewFromParent(itemView);
                    attachViewToParent(itemView, position, itemView.getLayoutParams());
                }
            }
            mState.mItemCount = count;
        } finally {
            mFilling = false;
        }
        requestLayout();
        invalidate();
    }

    private void removeHolder(ViewHolder holder) {
        mHolders.remove(holder);
        removeView(holder.itemView);
        holder.mPosition = NO_POSITION;
        holder.mOwnerRecyclerView = null;
    }

    // ---- children and positions ----

    @Nullable
    public ViewHolder getChildViewHolder(@NonNull View child) {
        // A view with no parent throws here too. The library throws only when the view's parent is
        // a different view, and it looks up a detached view's holder through its layout params.
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        for (ViewHolder holder : mHolders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(@NonNull View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(@NonNull View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    @Nullable
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    @Nullable
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(@NonNull ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(@NonNull ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public void addOnScrollListener(@NonNull OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(@NonNull OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(@NonNull OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(@NonNull OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mInterceptingOnItemTouchListener == listener) {
            mInterceptingOnItemTouchListener = null;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    // ---- measuring and placing ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    private static int chooseSize(int spec, int desired) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, desired);
            default:
                return desired;
        }
    }

    private static int scrollingChildSpec(int parentSize, int parentMode, int padding, int childDimension,
            boolean canScroll) {
        int size = Math.max(0, parentSize - padding);
        if (!canScroll) {
            return getChildMeasureSpec(MeasureSpec.makeMeasureSpec(parentSize, parentMode), padding, childDimension);
        }
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT
                && (parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY)) {
            return MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // as the real one, the first layout reads the adapter: items added before it without a notify show too
        if (mFillPending || !mLaidOut && !mFilling && mAdapter != null && mLayout != null && mHolders.size() != mAdapter.getItemCount()) {
            fill();
        }
        if (mLayout == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom()));
            return;
        }
        boolean vertical = mLayout.orientation() == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        boolean canScroll = vertical ? mLayout.canScrollVertically() : mLayout.canScrollHorizontally();
        int spans = Math.max(1, mLayout.spanCount());

        int main = 0;
        int crossContent = 0;
        int rowExtent = 0;
        int rowCross = 0;
        int spanUsed = 0;
        for (int i = 0; i < mHolders.size(); i++) {
            View child = mHolders.get(i).itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = Math.min(spans, Math.max(1, mLayout.spanSize(i)));
            if (spanUsed + span > spans) {
                main += rowExtent;
                crossContent = Math.max(crossContent, rowCross);
                rowExtent = 0;
                rowCross = 0;
                spanUsed = 0;
            }
            Rect insets = lp.mDecorInsets;
            insets.set(0, 0, 0, 0);
            for (ItemDecoration decor : mItemDecorations) {
                mTmpRect.set(0, 0, 0, 0);
                decor.getItemOffsets(mTmpRect, child, this, mState);
                insets.left += mTmpRect.left;
                insets.top += mTmpRect.top;
                insets.right += mTmpRect.right;
                insets.bottom += mTmpRect.bottom;
            }
            int cellStart = crossSize * spanUsed / spans;
            int cellSize = crossSize * (spanUsed + span) / spans - cellStart;
            int horizontal = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int verticalUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int cellMode = crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED
                    : spans > 1 ? MeasureSpec.EXACTLY : crossMode;
            int childCrossSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellSize, cellMode),
                    vertical ? horizontal : verticalUsed, vertical ? lp.width : lp.height);
            int childMainSpec = scrollingChildSpec(MeasureSpec.getSize(mainSpec), MeasureSpec.getMode(mainSpec),
                    (vertical ? verticalUsed + getPaddingTop() + getPaddingBottom()
                            : horizontal + getPaddingLeft() + getPaddingRight()),
                    vertical ? lp.height : lp.width, canScroll);
            if (vertical) {
                child.measure(childCrossSpec, childMainSpec);
                lp.mItemLeft = getPaddingLeft() + cellStart + insets.left + lp.leftMargin;
                lp.mItemTop = main + insets.top + lp.topMargin;
                rowExtent = Math.max(rowExtent, child.getMeasuredHeight() + verticalUsed);
                rowCross = cellStart + child.getMeasuredWidth() + horizontal;
            } else {
                child.measure(childMainSpec, childCrossSpec);
                lp.mItemLeft = main + insets.left + lp.leftMargin;
                lp.mItemTop = getPaddingTop() + cellStart + insets.top + lp.topMargin;
                rowExtent = Math.max(rowExtent, child.getMeasuredWidth() + horizontal);
                rowCross = cellStart + child.getMeasuredHeight() + verticalUsed;
            }
            spanUsed += span;
        }
        main += rowExtent;
        crossContent = Math.max(crossContent, rowCross);
        if (vertical) {
            mContentWidth = crossContent;
            mContentHeight = main;
            setMeasuredDimension(chooseSize(widthSpec, crossContent + crossPadding),
                    chooseSize(heightSpec, main + getPaddingTop() + getPaddingBottom()));
        } else {
            mContentWidth = main;
            mContentHeight = crossContent;
            setMeasuredDimension(chooseSize(widthSpec, main + getPaddingLeft() + getPaddingRight()),
                    chooseSize(heightSpec, crossContent + crossPadding));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mLaidOut = true;
        boolean vertical = mLayout.orientation() == VERTICAL;
        boolean reverse = mLayout.reverse();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int content = vertical ? mContentHeight : mContentWidth;
        for (ViewHolder holder : mHolders) {
            View child = holder.itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = lp.mItemLeft;
            int top = lp.mItemTop;
            if (vertical) {
                if (reverse) {
                    top = content - top - child.getMeasuredHeight() + Math.max(0, viewport - content);
                }
                top += getPaddingTop() - mOffsetY;
            } else {
                if (reverse) {
                    left = content - left - child.getMeasuredWidth() + Math.max(0, viewport - content);
                }
                left += getPaddingLeft() - mOffsetX;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (mPendingScrollPosition != NO_POSITION) {
            int position = mPendingScrollPosition;
            mPendingScrollPosition = NO_POSITION;
            scrollToPositionInternal(position, mPendingScrollOffset);
        } else {
            scrollByInternal(0, 0);
        }
    }

    // ---- scrolling ----

    private int maxScrollX() {
        return Math.max(0, mContentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        return Math.max(0, mContentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        scrollByInternal(mLayout.canScrollHorizontally() ? x : 0, mLayout.canScrollVertically() ? y : 0);
    }

    /**
     * Moves the items within the content (the children themselves are moved, as their tops tell
     * how far the list is scrolled) and reports the distance actually moved to the scroll listeners.
     */
    private void scrollByInternal(int x, int y) {
        int newX = Math.max(0, Math.min(maxScrollX(), mOffsetX + x));
        int newY = Math.max(0, Math.min(maxScrollY(), mOffsetY + y));
        int dx = newX - mOffsetX;
        int dy = newY - mOffsetY;
        if (dx != 0 || dy != 0) {
            mOffsetX = newX;
            mOffsetY = newY;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(-dx);
                getChildAt(i).offsetTopAndBottom(-dy);
            }
            invalidate();
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrolled(this, dx, dy);
            }
        }
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.smoothScrollToPosition(this, mState, position);
        }
    }

    /** As RecyclerView's layout manager does: scrolls only as far as needed to show the item asked for. */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        for (int i = 0; i < mHolders.size(); i++) {
            if (mHolders.get(i).itemView == child) {
                int before = mOffsetX + mOffsetY;
                scrollToPositionInternal(i, LinearLayoutManager.INVALID_OFFSET);
                return mOffsetX + mOffsetY != before;
            }
        }
        return false;
    }

    /** Offset LinearLayoutManager.INVALID_OFFSET: scroll only as far as needed to show the item. */
    void scrollToPositionInternal(int position, int offset) {
        if (!isLaidOut() || isLayoutRequested()) {
            mPendingScrollPosition = position;
            mPendingScrollOffset = offset;
            requestLayout();
            return;
        }
        if (mLayout == null || position < 0 || position >= mHolders.size()) {
            return;
        }
        View child = mHolders.get(position).itemView;
        boolean vertical = mLayout.orientation() == VERTICAL;
        int current = vertical ? mOffsetY : mOffsetX;
        int start = (vertical ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft()) + current;
        int size = vertical ? child.getHeight() : child.getWidth();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int target;
        if (offset != LinearLayoutManager.INVALID_OFFSET) {
            target = start - offset;
        } else if (start < current) {
            target = start;
        } else if (start + size > current + viewport) {
            target = start + size - viewport;
        } else {
            target = current;
        }
        if (vertical) {
            scrollByInternal(0, target - current);
        } else {
            scrollByInternal(target - current, 0);
        }
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null && mLayout.canScrollVertically() ? mContentHeight : 0;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mLayout != null && mLayout.canScrollVertically() ? mOffsetY : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return mLayout != null && mLayout.canScrollVertically() ? getHeight() - getPaddingTop() - getPaddingBottom() : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mContentWidth : 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mOffsetX : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return mLayout != null && mLayout.canScrollHorizontally() ? getWidth() - getPaddingLeft() - getPaddingRight() : 0;
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    // ---- touch ----

    private boolean dispatchToOnItemTouchListeners(MotionEvent e, boolean intercepting) {
        int action = e.getActionMasked();
        if (mInterceptingOnItemTouchListener != null) {
            if (!intercepting) {
                mInterceptingOnItemTouchListener.onTouchEvent(this, e);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        if (!intercepting && action == MotionEvent.ACTION_DOWN) {
            return false;
        }
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchToOnItemTouchListeners(e, true)) {
            setScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        trackDrag(e);
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchToOnItemTouchListeners(e, false)) {
            setScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        trackDrag(e);
        return mLayout.canScrollVertically() || mLayout.canScrollHorizontally();
    }

    private void trackDrag(MotionEvent e) {
        boolean canX = mLayout.canScrollHorizontally();
        boolean canY = mLayout.canScrollVertically();
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = x;
                mInitialTouchY = mLastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING
                        && ((canX && Math.abs(x - mInitialTouchX) > mTouchSlop)
                        || (canY && Math.abs(y - mInitialTouchY) > mTouchSlop))) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    scrollBy((int) (mLastTouchX - x), (int) (mLastTouchY - y));
                }
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger always ends the scroll here. The library measures the release
                // velocity, may fling the list and reports SCROLL_STATE_SETTLING before going
                // idle.
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
    }

    // ---- nested types ----

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        final Rect mDecorInsets = new Rect();
        int mItemLeft;
        int mItemTop;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ViewHolder {
        @NonNull
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        @NonNull
        public final VH createViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when"
                        + " created. Ensure that you are not passing 'true' to the attachToRoot"
                        + " parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(@NonNull VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void registerAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            List<AdapterDataObserver> observers = new ArrayList<>(mObservers);
            Collections.reverse(observers);
            return observers;
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : observers()) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, @Nullable Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        @NonNull
        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** Measuring always takes the items' own sizes; kept for callers. */
        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        int orientation() {
            return VERTICAL;
        }

        boolean reverse() {
            return false;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull State state) {
            getItemOffsets(outRect, parent.getChildLayoutPosition(view), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class ItemAnimator {
        private long mChangeDuration = 250;

        public void setChangeDuration(long changeDuration) {
            mChangeDuration = changeDuration;
        }
    }
}
