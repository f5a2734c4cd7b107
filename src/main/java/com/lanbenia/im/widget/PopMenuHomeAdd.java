/*
 * Shows a popup menu with four entries, inflated from dialog_home_add, and reports which entry was
 * tapped to a listener the caller supplies. The constructor inflates the layout, routes each row's
 * clicks to this object's onClick, wraps the layout in a ViewFlipper and makes that flipper the
 * popup's content. showAtLocation then starts the flipper. onClick maps the tapped view id to one
 * listener method and passes the popup itself. The popup never dismisses itself, so closing it is
 * up to the listener.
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

public class PopMenuHomeAdd extends PopupWindow implements View.OnClickListener {

    private LinearLayout ll_contacts;
    private LinearLayout ll_create_group;
    private LinearLayout ll_add_group_friends;
    private LinearLayout ll_initiate_business_negotiation;

    private View mMenuView;
    private ViewFlipper viewfipper;
    /**
     * Stays null until setOnClickListener is called, and taps made before then reach no callback.
     */
    private PopMenuHomeAdd.OnClickListener mOnClickListener;
    private WeakReference<Context> mcContext;

    public PopMenuHomeAdd(Context context) {
        super(context);
        mcContext = new WeakReference<>(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_home_add, null);


        viewfipper = new ViewFlipper(context);
        ll_contacts = (LinearLayout) mMenuView
                .findViewById(R.id.ll_contacts);
        ll_create_group = (LinearLayout) mMenuView
                .findViewById(R.id.ll_create_group);
        ll_add_group_friends = (LinearLayout) mMenuView
                .findViewById(R.id.ll_add_group_friends);
        ll_initiate_business_negotiation = (LinearLayout) mMenuView.findViewById(R.id.ll_initiate_business_negotiation);

        ll_contacts.setOnClickListener(this);
        ll_create_group.setOnClickListener(this);
        ll_add_group_friends.setOnClickListener(this);
        ll_initiate_business_negotiation.setOnClickListener(this);

        viewfipper.addView(mMenuView);
        // 100 * 60 * 1000 ms is 6,000,000 ms, which is one flip every 100 minutes.
        viewfipper.setFlipInterval(100 * 60 * 1000);

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(viewfipper);

        // A focusable popup takes key input, such as the back key, away from the window beneath
        // it.
        this.setFocusable(true);
        // Alpha 0 makes the popup background fully transparent, so only the inflated layout's own
        // drawing shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.update();
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The flipper is started only once the popup is placed, so its interval counts from the
        // moment the popup is shown.
        viewfipper.startFlipping();
    }

    @Override
    public void onClick(View v) {
        // When DoubleClickUtil.isDoubleClick(1000L) returns true, the tap is dropped before any id
        // check, and no callback fires.
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }
        // Ids that match none of the four rows fall through every branch and are ignored.
        int vId = v.getId();
        if (vId == R.id.ll_contacts) {
            if (mOnClickListener != null)
                mOnClickListener.onContats(this);

        } else if (vId == R.id.ll_create_group) {
            if (mOnClickListener != null)
                mOnClickListener.onCreatGroup(this);

        } else if (vId == R.id.ll_add_group_friends) {
            if (mOnClickListener != null)
                mOnClickListener.onAddGroupAdnFriends(this);
        }else if(vId == R.id.ll_initiate_business_negotiation){
            if (mOnClickListener != null)
                mOnClickListener.onInitiateBusinessNegotiation(this);
        }
    }

    /**
     * Returns this so that the listener can be set in the same expression as construction.
     */
    public PopMenuHomeAdd setOnClickListener(PopMenuHomeAdd.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    /**
     * Each method matches one menu row and receives the popup, so the handler can dismiss it.
     */
    public interface OnClickListener {
        void onContats(PopMenuHomeAdd popMenuAdd);

        void onCreatGroup(PopMenuHomeAdd popMenuAdd);

        void onAddGroupAdnFriends(PopMenuHomeAdd popMenuAdd);

        void onInitiateBusinessNegotiation(PopMenuHomeAdd popMenuAdd);
    }
}
