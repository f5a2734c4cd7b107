/*
 * Provides a base for dialog fragments whose subclasses supply a layout and fill it through a VH
 * holder. show(FragmentActivity) records the activity and calls the overridden show, which removes
 * the fragment and adds it again with commits that allow state loss, setting DialogFragment's
 * private shown and dismissed flags by reflection. onCreateDialog then builds a full-width Dialog
 * with no title, sets the subclass layout and calls initDialogView. onStart later moves the window
 * to the bottom with the BottomAnimation style. mActivity and currentDialog carry state between
 * these steps.
 */
package com.lanbenia.im.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.VH;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set to the dialog built in onCreateDialog, so subclasses can reach it once the dialog
     * exists.
     */
    protected Dialog currentDialog;
    protected FragmentActivity mActivity;

    public void show(FragmentActivity activity) {
        mActivity = activity;
        show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing first lets a repeated show of the same instance add it again instead of
            // failing because it is already added; commitAllowingStateLoss lets this run even
            // after the activity has saved its state.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // DialogFragment.show normally sets these two flags, but this override skips
            // super.show, so they are set by reflection to mark the fragment as shown and not
            // dismissed.
            Field mDismiss = DialogFragment.class.getDeclaredField("mDismissed");
            mDismiss.setAccessible(true);
            mDismiss.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If either field is missing or cannot be accessed, the trace is printed and the
            // fragment is not added again, so nothing shows even though the earlier remove was
            // committed.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // mActivity is null when this was shown through show(FragmentManager, String) directly or
        // re-created by the system, so the activity it is attached to is used.
        if (mActivity == null) {
            mActivity = getActivity();
            dialog = new Dialog(mActivity, R.style.CenterDialog);
        } else {
            dialog = new Dialog(mActivity, R.style.CenterDialog);
        }
        // Touch-outside cancel starts as true and is replaced by isCanCancel() only when a layout
        // is supplied, so a zero layout keeps outside taps cancelling.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        createWindowLayoutParams(dialog);
        int dialogContentRes = dialogLayoutRes();
        if (dialogContentRes != 0) {
            dialog.setContentView(dialogContentRes);
            VH holder;  Window window = dialog.getWindow();
            if (window != null) {
                // The decor view contains the content view set just above, so views of the layout
                // can be found from it; the inflate fallback runs only without a window and builds
                // a separate, detached copy.
                holder = new VH(mActivity, window.getDecorView());
            } else {
                holder = new VH(mActivity, LayoutInflater.from(mActivity).inflate(dialogContentRes, null));
            }
            dialog.setCanceledOnTouchOutside(isCanCancel());
            initDialogView(holder);
        }
        currentDialog = dialog;
        return dialog;
    }

    protected void createWindowLayoutParams(Dialog dialog) {
        Window win = dialog.getWindow();
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = dialogGravity();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    /**
     * 获取布局位置
     *
     * @return gravity
     */
    protected int dialogGravity() {
        return Gravity.CENTER;
    }


    /**
     * 返回dialog的全局layout resId
     *
     * @return resId
     */
    @LayoutRes
    protected abstract int dialogLayoutRes();

    /**
     * 初始化dialog
     */
    protected abstract void initDialogView(VH holder);

    /**
     * 点击其他区域是否可以取消当前dialog
     *
     * @return 是否取消dialog
     */
    protected boolean isCanCancel() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateDialog, so this gravity replaces the one from dialogGravity(): the
        // window ends up at the bottom, full width and as tall as its content.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 宽度充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setWindowAnimations(R.style.BottomAnimation);  //添加动画
        win.setAttributes(params);
    }

}
