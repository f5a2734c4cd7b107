/*
 * A DialogFragment that pins a title and explanation text to the top of the screen, full width and
 * as tall as its content. Both strings travel in the arguments Bundle, so onCreateView reads them
 * back the same way after the fragment is recreated.
 */
package com.sellevo.signedblock.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sellevo.signedblock.R;

/**
 * 顶部提示弹窗：申请权限时在屏幕顶部说明权限用途
 */
public class TopDialog extends DialogFragment {
    // The fragment manager recreates the dialog through this constructor and restores its arguments.
    public TopDialog() {
    }

    /**
     * Storing the strings in the arguments rather than in fields is what lets them survive
     * recreation through the empty constructor.
     */
    public TopDialog(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_top, container, false);
        ((TextView) view.findViewById(R.id.dialog_top_tv_title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.dialog_top_tv_content)).setText(getArguments().getString("content"));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, for example when it is
        // embedded in a layout; the window setup is then skipped.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            // Width fills the screen and height wraps the inflated content; this has to run in
            // onStart, once the dialog window exists.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 不拦截系统权限弹窗下的触摸
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
