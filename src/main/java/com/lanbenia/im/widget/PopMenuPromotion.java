/*
 * Shows a two-entry promotion popup menu inflated from dialog_pomotion and forwards the chosen
 * entry to a listener. The constructor wires both rows to onClick, places the layout inside a
 * ViewFlipper that serves as the popup content, and sets wrap-content size, focus and a
 * transparent background. showAtLocation starts the flipper after the popup is placed. onClick
 * maps the view id to a callback and passes the popup along, because the popup does not close
 * itself.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.R;

import java.lang.ref.WeakReference;

public class PopMenuPromotion extends PopupWindow implements View.OnClickListener {
    private LinearLayout ll_pomotion_platform;
    private LinearLayout ll_pomotion_share;
    private View view_pomotion_share_line;
    private View mMenuView;
    private ViewFlipper viewfipper;
    /**
     * Null until setOnClickListener is called. While it is null, taps on the rows are ignored.
     */
    private OnClickListener mOnClickListener;
    private WeakReference<Context> mcContext;


    public PopMenuPromotion(Context context) {
        super(context);
        mcContext = new WeakReference<>(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_pomotion, null);
        viewfipper = new ViewFlipper(context);
        ll_pomotion_platform = (LinearLayout)mMenuView.findViewById(R.id.ll_pomotion_platform);
        ll_pomotion_share = (LinearLayout)mMenuView.findViewById(R.id.ll_pomotion_share);
        view_pomotion_share_line = mMenuView.findViewById(R.id.view_pomotion_share_line);

        ll_pomotion_platform.setOnClickListener(this);
        ll_pomotion_share.setOnClickListener(this);

        viewfipper.addView(mMenuView);
        // 100 * 60 * 1000 ms gives 6,000,000 ms, which is one flip every 100 minutes.
        viewfipper.setFlipInterval(100 * 60 * 1000);

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(viewfipper);

        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.update();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The flipping starts only after the base class has shown the popup.
        viewfipper.startFlipping();
    }

    @Override
    public void onClick(View v) {
        // Taps for which DoubleClickUtil.isDoubleClick(1000L) returns true are dropped before any
        // callback.
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }
        // Only the two row ids trigger callbacks. Any other id does nothing.
        int vId = v.getId();
        if (vId == R.id.ll_pomotion_platform) {
            if (mOnClickListener != null)
                mOnClickListener.onPlatformPromption(this);

        } else if (vId == R.id.ll_pomotion_share) {
            if (mOnClickListener != null)
                mOnClickListener.onSharePromption(this);

        }
    }

    /**
     * Returns this so that construction and listener setup can be chained.
     */
    public PopMenuPromotion setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }


    /**
     * Both methods receive the popup that raised the event, so the handler can dismiss it.
     */
    public interface OnClickListener {
        void onPlatformPromption(PopMenuPromotion popMenuAdd);

        void onSharePromption(PopMenuPromotion popMenuAdd);

    }
}
