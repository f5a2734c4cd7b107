/*
 * Provides a base for dialog fragments shown through the standard DialogFragment.show and themed
 * with CenterDialogIsTranslucentFalse. show(FragmentActivity) records the activity. onCreateDialog
 * builds a full-width dialog with no title, sets the subclass layout and passes a VH over its
 * decor view to initDialogView. onStart then moves the window to the bottom with BottomAnimation.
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

import com.lanbenia.im.R;
import com.lanbenia.im.widget.VH;

public abstract class BaseDialogNewFragment extends DialogFragment {
    protected Dialog currentDialog;
    protected FragmentActivity mActivity;

    public void show(FragmentActivity activity) {
        mActivity = activity;
        // The standard show commits with a plain commit, so calling this after the activity has
        // saved its state throws IllegalStateException.
        super.show(activity.getSupportFragmentManager(), "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // mActivity is null when shown through show(FragmentManager, String) directly or re-created
        // by the system, so the activity it is attached to is used.
        if (mActivity == null) {
            mActivity = getActivity();
            dialog = new Dialog(mActivity, R.style.CenterDialogIsTranslucentFalse);
        } else {
            dialog = new Dialog(mActivity, R.style.CenterDialogIsTranslucentFalse);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Stays true when dialogLayoutRes() returns zero; otherwise isCanCancel() replaces it
        // below.
        dialog.setCanceledOnTouchOutside(true);
        createWindowLayoutParams(dialog);
        int dialogContentRes = dialogLayoutRes();
        if (dialogContentRes != 0) {
            dialog.setContentView(dialogContentRes);
            VH holder;  Window window = dialog.getWindow();
            if (window != null) {
                // The decor view contains the content just set, so views of the layout are found
                // from it; the inflate branch gives a detached copy and runs only when there is no
                // window.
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
        // Runs after onCreateDialog, so the bottom gravity set here replaces the one from
        // dialogGravity(), with full width and height that wraps the content.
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
