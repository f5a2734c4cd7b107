// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (androidx.coordinatorlayout:coordinatorlayout): only the members this app and the bottom sheet use; lays out like a FrameLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public CoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** What a child does inside the CoordinatorLayout, e.g. being a bottom sheet. */
    public abstract static class Behavior<V extends View> {
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        private Behavior mBehavior;

        /**
         * The app:layout_behavior attribute is not read here, so the behavior stays null until
         * setBehavior, unlike CoordinatorLayout, which creates the named Behavior from the XML.
         */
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

        @Nullable
        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(@Nullable Behavior behavior) {
            mBehavior = behavior;
        }
    }
}
