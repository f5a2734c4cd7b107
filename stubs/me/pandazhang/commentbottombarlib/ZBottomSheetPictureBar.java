// Stand-in for CommentBottomBar's ZBottomSheetPictureBar (me.pandazhang:commentbottombarlib): only the members this app calls.
package me.pandazhang.commentbottombarlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A comment bar at the bottom of the screen: a text field and a send button, which reports the
 * field to the listener.
 */
public class ZBottomSheetPictureBar {

    public interface OnSheetBarOnClickListener {
        void onCommitClick(EditText editText);
    }

    private final Activity mActivity;
    private Dialog mDialog;
    private EditText mEditText;
    private OnSheetBarOnClickListener mListener;

    private ZBottomSheetPictureBar(Activity activity) {
        mActivity = activity;
    }

    public static ZBottomSheetPictureBar delegation(Activity activity) {
        return new ZBottomSheetPictureBar(activity);
    }

    public void setOnSeetBarOnClickListener(OnSheetBarOnClickListener listener) {
        mListener = listener;
    }

    public void show(String hint) {
        if (mDialog == null) {
            mDialog = new Dialog(mActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout bar = new LinearLayout(mActivity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(Color.WHITE);
            mEditText = new EditText(mActivity);
            bar.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            Button send = new Button(mActivity);
            send.setText("发送");
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCommitClick(mEditText);
                    }
                }
            });
            bar.addView(send);
            mDialog.setContentView(bar);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
        mEditText.setHint(hint);
        mDialog.show();
    }

    public void hideSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
