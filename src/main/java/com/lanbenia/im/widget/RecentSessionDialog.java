/*
 * Builds a small centered dialog for one recent chat session, with a pin toggle row and a delete
 * row. Each row reports back through OnClickListener. The constructor captures the session's
 * UserCache and its current pinned state. BottomDialog inflates the layout, labels the toggle row
 * according to that state, sizes and shows the window, and then attaches row handlers. Each
 * handler dismisses the dialog and passes the same UserCache and flag to the listener.
 */
package com.lanbenia.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lanbenia.im.R;
import com.lanbenia.im.cache.UserCache;

public class RecentSessionDialog {
    private View view;

    private TextView tv_stick;

    private UserCache mUserCache;

    /**
     * Fixed at construction. It picks the toggle label and is passed back unchanged to both
     * callbacks.
     */
    private boolean isStick;

    public RecentSessionDialog(UserCache userCache, boolean stick) {
        this.mUserCache = userCache;
        this.isStick = stick;
    }

    public void BottomDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.recentSessionDialogTheme);
        // Every call creates a new Dialog and view and replaces tv_stick, so fields refer to the
        // most recent dialog.
        view = View.inflate(mContext, R.layout.dialog_recent_session, null);

        tv_stick = view.findViewById(R.id.tv_stick);
        // When already pinned, the row offers to unpin; otherwise it offers to pin.
        if (isStick) {
            tv_stick.setText("取消置顶");
        } else {
            tv_stick.setText("置顶聊天");
        }
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.paidViewingAnimation);
        // The width is fixed to the distance_150 dimension and the height wraps the content.
        window.setLayout(mContext.getResources().getDimensionPixelSize(R.dimen.distance_150), ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

        dialog.findViewById(R.id.ll_stick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback can open other
                // UI without this dialog on top.
                dialog.dismiss();
                if (null != mOnClickListener)
                    mOnClickListener.onStick(mUserCache, isStick);
            }
        });

        dialog.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (null != mOnClickListener)
                    mOnClickListener.onDelete(mUserCache, isStick);
            }
        });
    }

    /**
     * Does nothing before BottomDialog has run. Afterwards it changes only the latest dialog's
     * label.
     */
    public void setStickText(String text) {
        if (null != tv_stick) {
            tv_stick.setText(text);
        }
    }

    /**
     * Read at tap time, so it may be set before or after BottomDialog.
     */
    private OnClickListener mOnClickListener;

    public RecentSessionDialog setOnPublishClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }


    public interface OnClickListener {
        void onStick(UserCache userCache, boolean stick);

        void onDelete(UserCache userCache, boolean stick);
    }
}
