/*
 * Shows a popup at a touch point with mark-as-read and delete actions for one message.
 * createPopupWindow, run from the constructor, tags both items with the same MessageBean and hides
 * mark-as-read for a read message. It then places the window with calculatePopWindowPos and shows
 * it. onClick forwards the tapped view to the caller's listener, which tells the actions apart by
 * view id and reads the message from the R.id.obj tag, and then closes the window.
 */
package com.sellevo.signedblock.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.utils.DensityUtils;

public class MsgOperatePop implements View.OnClickListener{

    private Context mContext;
    private PopupWindow mPopupWindow;

    private View.OnClickListener mClickListener;

    private View mParentView;

    public MsgOperatePop(Context context, float x, float y, View parentView, View.OnClickListener clickListener, MessageBean messageBean) {
        mClickListener = clickListener;
        mContext = context;
        mParentView = parentView;
        // The touch coordinates are truncated to int.
        createPopupWindow(parentView, (int) x, (int) y,messageBean);
    }

    public void createPopupWindow(View button, int x, int y,MessageBean messageBean){
        View view = View.inflate(mContext, R.layout.pop_msg_operate, null);
        View flagReaded = view.findViewById(R.id.pop_msg_operate_tv_flag_readed);
        flagReaded.setOnClickListener(this);
        flagReaded.setTag(R.id.obj,messageBean);
        View delete = view.findViewById(R.id.pop_msg_operate_tv_delete);
        delete.setOnClickListener(this);
        // Both items carry the same bean, so the listener gets the message whichever item is
        // tapped.
        delete.setTag(R.id.obj,messageBean);
        // Hide "mark as read" for messages that are already read
        if(messageBean.ifRead == 1) flagReaded.setVisibility(View.GONE);

        mPopupWindow = new PopupWindow();
        mPopupWindow.setContentView(view);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(DensityUtils.dip2px(mContext, 146));
        // The empty ColorDrawable background, together with the flags below, lets a tap outside
        // the window or the back key close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        int[] location = calculatePopWindowPos(button, view, x, y);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        // START|TOP makes the computed pair the window's top-left position.
        mPopupWindow.showAtLocation(button, Gravity.START | Gravity.TOP,
                location[0], location[1]);
    }

    /**
     * dismiss popupWindow
     */
    public void dismissPopWindow(){
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The listener runs first, then the window closes; a null listener only closes it.
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
        dismissPopWindow();
    }

    /**
     * 计算弹出框的位置
     *
     * @param paramView  目标View
     * @param contentView 弹窗View
     * @param xOff 点击位置的x坐标
     * @param yOff 点击位置的y坐标
     */
    public int[] calculatePopWindowPos(final View paramView,final View contentView, int xOff, int yOff) {
        // Opens below the touch unless the measured content would cross the screen bottom, and to
        // the left of the touch when the touch is in the right half. Example: screen 1080x2340,
        // content 300x150, touch (900, 2250): 2400 > 2340 gives y 2100, and 900 is not below 540,
        // so x = 900-300-1 = 599.
        DisplayMetrics metrics = DensityUtils.getDisplay(mContext);

        final int screenHeight = metrics.heightPixels;
        final int screenWidth = metrics.widthPixels;

        // Measuring happens after mark-as-read may be set to GONE, and a GONE child normally takes
        // no space, so a read message gives a shorter height and needs less room below the touch.
        contentView.measure(0,0);
        // 测量PopupWindow的宽高
        final int pWidth = contentView.getMeasuredWidth();
        final int pHeight = contentView.getMeasuredHeight();

        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = yOff + pHeight > screenHeight;
        final boolean isNeedShowRight = xOff < (screenWidth / 2);


        int[] result = new int[2];
        if (isNeedShowUp) {
            result[1] = yOff - pHeight;
        } else {
            result[1] = yOff;
        }
        if (isNeedShowRight) {
            result[0] = xOff ;
        } else {
            result[0] = xOff-pWidth-1;
        }

        return result;
    }

}
