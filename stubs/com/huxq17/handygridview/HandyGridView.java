// Stand-in for HandyGridView (com.huxq17.handygridview): only the members this app calls.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.huxq17.handygridview.listener.OnItemCapturedListener;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

/**
 * A GridView whose items can be dragged to a new place: in LONG_PRESS mode a long press picks an
 * item up, moving reports its location, and letting go over another item moves it there through
 * the adapter (an OnItemMovedListener), unless either item is fixed.
 */
public class HandyGridView extends GridView {

    public enum MODE {
        LONG_PRESS, TOUCH, NONE
    }

    private MODE mMode = MODE.NONE;
    private OnItemCapturedListener mCapturedListener;
    private View mCapturedView;
    private int mCapturedPosition = INVALID_POSITION;

    public HandyGridView(Context context) {
        this(context, null);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mMode != MODE.LONG_PRESS || isFixed(position)) {
                    return false;
                }
                capture(view, position);
                return true;
            }
        });
    }

    public void setMode(MODE mode) {
        mMode = mode;
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        mCapturedListener = listener;
    }

    private boolean isFixed(int position) {
        return getAdapter() instanceof OnItemMovedListener && ((OnItemMovedListener) getAdapter()).isFixed(position);
    }

    private void capture(View view, int position) {
        mCapturedView = view;
        mCapturedPosition = position;
        if (mCapturedListener != null) {
            mCapturedListener.onItemCaptured(view, position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCapturedView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mCapturedListener != null) {
                    mCapturedListener.onItemLocationChanged(ev.getX(), ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The move happens once, on release; the library shifts items through onItemMoved
                // while the finger is still moving.
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && target != INVALID_POSITION
                        && target != mCapturedPosition && !isFixed(target)
                        && getAdapter() instanceof OnItemMovedListener) {
                    ((OnItemMovedListener) getAdapter()).onItemMoved(mCapturedPosition, target);
                }
                View released = mCapturedView;
                int position = mCapturedPosition;
                mCapturedView = null;
                mCapturedPosition = INVALID_POSITION;
                if (mCapturedListener != null) {
                    mCapturedListener.onItemReleased(released, position);
                }
                return true;
            default:
                return true;
        }
    }
}
