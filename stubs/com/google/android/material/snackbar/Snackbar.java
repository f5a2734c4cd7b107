// Stand-in for Material Components' Snackbar (com.google.android.material:material): only the members this app calls.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A message bar shown at the bottom of the nearest CoordinatorLayout or content FrameLayout, with
 * an optional action, removed again after its duration. Its text view has the id snackbar_text and
 * its button the id snackbar_action, as the app's resources name them.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private final ViewGroup mTargetParent;
    private final Context mContext;
    private final LinearLayout mView;
    private final TextView mMessageView;
    private final Button mActionView;
    private final Runnable mDismiss = this::dismiss;
    private int mDuration;

    private Snackbar(ViewGroup parent) {
        mTargetParent = parent;
        mContext = parent.getContext();
        mView = new LinearLayout(mContext);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setBackgroundColor(0xFF323232);
        mMessageView = new TextView(mContext);
        mMessageView.setId(idOf("snackbar_text"));
        mMessageView.setTextColor(Color.WHITE);
        mView.addView(mMessageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mActionView = new Button(mContext);
        mActionView.setId(idOf("snackbar_action"));
        mActionView.setVisibility(View.GONE);
        mView.addView(mActionView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int idOf(String name) {
        int id = mContext.getResources().getIdentifier(name, "id", mContext.getPackageName());
        return id != 0 ? id : View.NO_ID;
    }

    @NonNull
    public static Snackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snackbar = new Snackbar(parent);
        snackbar.mMessageView.setText(text);
        snackbar.mDuration = duration;
        return snackbar;
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    @NonNull
    public Snackbar setAction(@Nullable CharSequence text, @Nullable View.OnClickListener listener) {
        if (TextUtils.isEmpty(text) || listener == null) {
            mActionView.setVisibility(View.GONE);
            mActionView.setOnClickListener(null);
        } else {
            mActionView.setVisibility(View.VISIBLE);
            mActionView.setText(text);
            mActionView.setOnClickListener(v -> {
                listener.onClick(v);
                dismiss();
            });
        }
        return this;
    }

    @NonNull
    public View getView() {
        return mView;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    /**
     * The library queues snackbars through one manager, so only one shows at a time, and it
     * animates each in. This stub adds the bar at once, and every instance is independent, so
     * several can be on screen together.
     */
    public void show() {
        if (mView.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            // In a CoordinatorLayout, the library also lets the user swipe the bar away. Here the
            // bar is only pinned to the bottom.
            if (mTargetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(params);
                coordinatorParams.gravity = Gravity.BOTTOM;
                mTargetParent.addView(mView, coordinatorParams);
            } else {
                mTargetParent.addView(mView, params);
            }
        }
        mView.removeCallbacks(mDismiss);
        if (mDuration != LENGTH_INDEFINITE) {
            mView.postDelayed(mDismiss, mDuration == LENGTH_SHORT ? SHORT_DURATION_MS
                    : mDuration == LENGTH_LONG ? LONG_DURATION_MS : mDuration);
        }
    }

    /**
     * Removes the bar at once, without the library's slide-out animation.
     */
    public void dismiss() {
        mView.removeCallbacks(mDismiss);
        ViewParent parent = mView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mView);
        }
    }

    public boolean isShown() {
        return mView.getParent() != null && mView.isShown();
    }
}
