// Stand-in for BottomDialog (me.shaohui:bottomdialog): only the members this app calls.
package me.shaohui.bottomdialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * A bottom dialog configured in a chain: create(fm).setLayoutRes(..).setViewListener(..).show().
 */
public class BottomDialog extends BaseBottomDialog {

    public interface ViewListener {
        void bindView(View v);
    }

    private FragmentManager mFragmentManager;
    private boolean mIsCancelOutside = true;
    private String mTag = "bottom_dialog";
    private float mDimAmount = 0.2f;
    private int mLayoutRes;
    private ViewListener mViewListener;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public void bindView(View v) {
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog setCancelOutside(boolean cancel) {
        mIsCancelOutside = cancel;
        return this;
    }

    public BottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    public BottomDialog setDimAmount(float dim) {
        mDimAmount = dim;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    public BaseBottomDialog show() {
        show(mFragmentManager);
        return this;
    }
}
