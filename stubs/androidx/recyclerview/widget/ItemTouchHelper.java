// Stand-in for androidx.recyclerview's ItemTouchHelper (androidx.recyclerview:recyclerview): only the members this app calls or overrides.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Swipe and drag for the items of a RecyclerView. An item dragged sideways (or across the list)
 * further than the callback's swipe threshold is reported to onSwiped. An item held down long
 * enough (or given to startDrag) follows the finger, and each item it passes over is offered to
 * onMove.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mCandidate;
    private RecyclerView.ViewHolder mSelected;
    private int mActionState = ACTION_STATE_IDLE;
    private int mSwipeDirection;
    private float mInitialX;
    private float mInitialY;
    private final Runnable mLongPress = this::onLongPress;
    private final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mInitialX = e.getX();
                    mInitialY = e.getY();
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mCandidate = child != null ? rv.getChildViewHolder(child) : null;
                    rv.removeCallbacks(mLongPress);
                    if (mCandidate != null) {
                        rv.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mSelected == null) {
                        checkSwipe(e);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    rv.removeCallbacks(mLongPress);
                    if (mSelected != null) {
                        release();
                    }
                    mCandidate = null;
                    break;
                default:
                    break;
            }
            return mSelected != null;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (mSelected == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    follow(e);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    release();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept && mSelected != null) {
                release();
            }
        }
    };

    public ItemTouchHelper(@NonNull Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(mOnItemTouchListener);
            mRecyclerView.removeCallbacks(mLongPress);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(mOnItemTouchListener);
        }
    }

    /** Starts dragging the given item, as a long press would. */
    public void startDrag(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The library refuses, and logs, when the callback gives the item no drag flags; this stub
        // starts a drag for any child of the attached list.
        if (mRecyclerView == null || viewHolder.itemView.getParent() != mRecyclerView) {
            return;
        }
        mInitialX = mInitialY = Float.NaN;
        select(viewHolder, ACTION_STATE_DRAG);
    }

    private void onLongPress() {
        if (mCandidate != null && mSelected == null && mCallback.isLongPressDragEnabled()
                && (mCallback.getAbsoluteMovementFlags(mRecyclerView, mCandidate) >> (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT)) != 0) {
            select(mCandidate, ACTION_STATE_DRAG);
        }
    }

    private void checkSwipe(MotionEvent e) {
        if (mCandidate == null || !mCallback.isItemViewSwipeEnabled()) {
            return;
        }
        float dx = e.getX() - mInitialX;
        float dy = e.getY() - mInitialY;
        int slop = ViewConfiguration.get(mRecyclerView.getContext()).getScaledTouchSlop();
        if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
            return;
        }
        mRecyclerView.removeCallbacks(mLongPress);
        int swipeFlags = (mCallback.getAbsoluteMovementFlags(mRecyclerView, mCandidate)
                >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT)) & ACTION_MODE_IDLE_MASK;
        int direction = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? LEFT : RIGHT) : (dy < 0 ? UP : DOWN);
        if ((swipeFlags & direction) != 0) {
            select(mCandidate, ACTION_STATE_SWIPE);
        } else {
            // In this stub, a first move past the slop in a direction the swipe flags forbid ends
            // the candidate for the gesture, while the library keeps checking later moves.
            mCandidate = null;
        }
    }

    private void select(RecyclerView.ViewHolder holder, int actionState) {
        mSelected = holder;
        mActionState = actionState;
        // The parent is used without a null check, while the library checks it.
        mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        mCallback.onSelectedChanged(holder, actionState);
    }

    private void follow(MotionEvent e) {
        View view = mSelected.itemView;
        if (Float.isNaN(mInitialX)) {
            // dragging from startDrag: measure from the first move
            mInitialX = e.getX() - view.getTranslationX();
            mInitialY = e.getY() - view.getTranslationY();
        }
        float dx = e.getX() - mInitialX;
        float dy = e.getY() - mInitialY;
        int flags = (mCallback.getAbsoluteMovementFlags(mRecyclerView, mSelected)
                >> (mActionState * DIRECTION_FLAG_COUNT)) & ACTION_MODE_IDLE_MASK;
        // An axis stays free when either of its directions is allowed, so an item allowed only
        // RIGHT can still move left, while the library clamps each forbidden direction.
        view.setTranslationX((flags & (LEFT | RIGHT)) != 0 ? dx : 0);
        view.setTranslationY((flags & (UP | DOWN)) != 0 ? dy : 0);
        if (mActionState == ACTION_STATE_SWIPE) {
            if (view.getTranslationX() != 0) {
                mSwipeDirection = view.getTranslationX() < 0 ? LEFT : RIGHT;
            } else {
                mSwipeDirection = view.getTranslationY() < 0 ? UP : DOWN;
            }
            return;
        }
        View over = mRecyclerView.findChildViewUnder(view.getLeft() + view.getTranslationX() + view.getWidth() / 2f,
                view.getTop() + view.getTranslationY() + view.getHeight() / 2f);
        if (over != null && over != view) {
            RecyclerView.ViewHolder target = mRecyclerView.getChildViewHolder(over);
            if (target != null) {
                // On each move, every item under the dragged view's centre is offered to onMove
                // and the result is ignored. The library picks a target past a threshold, asks
                // canDropOver, and calls onMoved when onMove returns true.
                mCallback.onMove(mRecyclerView, mSelected, target);
            }
        }
    }

    private void release() {
        RecyclerView.ViewHolder holder = mSelected;
        int state = mActionState;
        mSelected = null;
        mCandidate = null;
        mActionState = ACTION_STATE_IDLE;
        View view = holder.itemView;
        if (state == ACTION_STATE_SWIPE) {
            float moved = (mSwipeDirection & (LEFT | RIGHT)) != 0 ? Math.abs(view.getTranslationX())
                    : Math.abs(view.getTranslationY());
            float size = (mSwipeDirection & (LEFT | RIGHT)) != 0 ? mRecyclerView.getWidth() : mRecyclerView.getHeight();
            // Only the distance counts here, and onSwiped runs at once. The library also accepts a
            // fast enough fling, and it animates the item away first.
            if (moved >= size * mCallback.getSwipeThreshold(holder)) {
                mCallback.onSwiped(holder, mSwipeDirection);
            }
        }
        mCallback.onSelectedChanged(null, ACTION_STATE_IDLE);
        mCallback.clearView(mRecyclerView, holder);
    }

    public abstract static class Callback {
        private static final int RELATIVE_DIR_FLAGS = START | END
                | ((START | END) << DIRECTION_FLAG_COUNT) | ((START | END) << (2 * DIRECTION_FLAG_COUNT));

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public abstract int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                @NonNull RecyclerView.ViewHolder target);

        public abstract void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        /** The movement flags with START and END turned into LEFT and RIGHT for the list's layout direction. */
        final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int flags = getMovementFlags(recyclerView, viewHolder);
            int relative = flags & RELATIVE_DIR_FLAGS;
            if (relative == 0) {
                return flags;
            }
            flags &= ~relative;
            boolean rtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int startAs = rtl ? RIGHT : LEFT;
            int endAs = rtl ? LEFT : RIGHT;
            for (int state = 0; state < 3; state++) {
                int dirs = (relative >> (state * DIRECTION_FLAG_COUNT)) & ACTION_MODE_IDLE_MASK;
                int absolute = ((dirs & START) != 0 ? startAs : 0) | ((dirs & END) != 0 ? endAs : 0);
                flags |= absolute << (state * DIRECTION_FLAG_COUNT);
            }
            return flags;
        }
    }
}
