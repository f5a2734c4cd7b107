/*
 * Shows a two-entry popup inflated from dialog_redpacker_ad, offering an image-and-text choice and
 * a video choice, and reports the pick through OnPublishClickListener. The constructor wires both
 * rows to onClick and sets a ViewFlipper holding the layout as the popup content. showAtLocation
 * starts that flipper once the popup is placed. onClick drops taps that DoubleClickUtil treats as
 * repeated, then calls the listener method matching the row. The popup itself is passed along so
 * the caller can close it.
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

public class PopMenuRedPackerAd extends PopupWindow implements View.OnClickListener {

    private LinearLayout ll_imgtext_ad;
    private LinearLayout ll_video_ad;

    private View mMenuView;
    private ViewFlipper viewfipper;
    /**
     * Remains null until setOnPublishClickListener is called, and taps are ignored until then.
     */
    private OnPublishClickListener mOnPublishClickListener;
    private WeakReference<Context> mcContext;

    public PopMenuRedPackerAd(Context context) {
        super(context);
        mcContext = new WeakReference<>(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_redpacker_ad, null);
        viewfipper = new ViewFlipper(context);
        ll_imgtext_ad = (LinearLayout) mMenuView
                .findViewById(R.id.ll_imgtext_ad);
        ll_video_ad = (LinearLayout) mMenuView.findViewById(R.id.ll_video_ad);

        ll_imgtext_ad.setOnClickListener(this);
        ll_video_ad.setOnClickListener(this);

        viewfipper.addView(mMenuView);
        // 100 * 60 * 1000 ms equals 6,000,000 ms, so the flip interval is 100 minutes.
        viewfipper.setFlipInterval(100 * 60 * 1000);

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(viewfipper);

        // Focusable, so the popup receives key events such as back instead of the window beneath
        // it.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.update();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The flipper starts only after the base class has placed the popup.
        viewfipper.startFlipping();
    }

    @Override
    public void onClick(View v) {
        // A tap is swallowed whenever DoubleClickUtil.isDoubleClick(1000L) returns true.
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }
        // Ids other than the two rows reach no branch and are ignored.
        int vId = v.getId();
        if (vId == R.id.ll_imgtext_ad) {
            if (mOnPublishClickListener != null)
                mOnPublishClickListener.onImageText(this);

        } else if (vId == R.id.ll_video_ad) {
            if (mOnPublishClickListener != null)
                mOnPublishClickListener.onVideo(this);

        }
    }

    /**
     * Returns this for chained setup.
     */
    public PopMenuRedPackerAd setOnPublishClickListener(OnPublishClickListener onPublishClickListener) {
        this.mOnPublishClickListener = onPublishClickListener;
        return this;
    }

    /**
     * Each method receives the popup that raised the click.
     */
    public interface OnPublishClickListener {
        void onImageText(PopMenuRedPackerAd popMenuAdd);

        void onVideo(PopMenuRedPackerAd popMenuAdd);
    }
}
