// Stand-in for BRVAH's listener.OnItemChildClickListener (com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x): only the members this app calls or overrides.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A touch listener for a RecyclerView: a tap that lands on one of the views a holder
 * registered with addOnClickListener is reported as a child click of that row.
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private float downX;
    private float downY;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(e.getX() - downX) < 20 && Math.abs(e.getY() - downY) < 20) {
            dispatchClick(rv, e);
        }
        return false;
    }

    private void dispatchClick(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        if (!(holder instanceof BaseViewHolder)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        int position = baseHolder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (position < 0) {
            return;
        }
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();
        for (Integer id : baseHolder.getChildClickViewIds()) {
            View view = baseHolder.getView(id);
            if (view != null && view.isShown() && contains(view, x, y)) {
                onSimpleItemChildClick(adapter, view, position);
                return;
            }
        }
    }

    private static boolean contains(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains(rawX, rawY);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
