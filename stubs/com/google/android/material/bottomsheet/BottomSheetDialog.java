// Stand-in for Material Components' BottomSheetDialog (com.google.android.material:material): only the members this app calls.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A dialog whose content sits in a sheet (a FrameLayout with a BottomSheetBehavior) at the bottom of
 * the screen. A tap above the sheet cancels the dialog when it may be cancelled on outside touch.
 */
public class BottomSheetDialog extends Dialog {
    private CoordinatorLayout mCoordinator;
    private FrameLayout mBottomSheet;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    public BottomSheetDialog(@NonNull Context context) {
        // Here theme 0 goes straight to Dialog's default theme. The library's dialog would resolve
        // a bottom-sheet dialog theme instead.
        this(context, 0);
    }

    public BottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null));
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(wrapInBottomSheet(0, view));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = cancel;
    }

    private View wrapInBottomSheet(int layoutResId, View view) {
        if (mCoordinator == null) {
            Context context = getContext();
            mCoordinator = new CoordinatorLayout(context);
            View touchOutside = new View(context);
            touchOutside.setOnClickListener(v -> {
                if (mCancelable && isShowing() && mCanceledOnTouchOutside) {
                    cancel();
                }
            });
            mCoordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mBottomSheet = new FrameLayout(context);
            CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sheetParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // This behavior only keeps a state number, so unlike the library's dialog, the sheet
            // cannot be dragged down to dismiss, and setting its state does not move it.
            sheetParams.setBehavior(new BottomSheetBehavior<FrameLayout>());
            mCoordinator.addView(mBottomSheet, sheetParams);
        }
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, mCoordinator, false);
        }
        mBottomSheet.removeAllViews();
        mBottomSheet.addView(view);
        return mCoordinator;
    }
}
