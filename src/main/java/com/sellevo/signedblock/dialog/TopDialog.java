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
    private final String mTitle;
    private final String mContent;

    public TopDialog(String title, String content) {
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_top, container, false);
        ((TextView) view.findViewById(R.id.dialog_top_tv_title)).setText(mTitle);
        ((TextView) view.findViewById(R.id.dialog_top_tv_content)).setText(mContent);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 不拦截系统权限弹窗下的触摸
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
