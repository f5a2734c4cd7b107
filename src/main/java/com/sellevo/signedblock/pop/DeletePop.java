/*
 * Shows a single-item delete popup at a touch point and hands the tap back to the caller.
 * createPopupWindow, called from the constructor, connects the delete view in the layout to this
 * class and tags it with the object the caller passed. It then positions the window with
 * calculatePopWindowPos and shows it. onClick forwards the tapped view to the caller's listener,
 * which can read the object back from the R.id.obj tag, and then closes the window.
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
import com.sellevo.signedblock.utils.DensityUtils;

public class DeletePop implements View.OnClickListener{

    private Context mContext;
    private PopupWindow mPopupWindow;

    private View.OnClickListener mClickListener;

    private View mParentView;

    public DeletePop(Context context, float x, float y, View parentView, View.OnClickListener clickListener,Object obj) {
        this.mClickListener = clickListener;
        this.mContext = context;
        this.mParentView = parentView;
        // The float touch coordinates are truncated to whole pixels.
        createPopupWindow(parentView, (int) x, (int) y,obj);
    }

    public void createPopupWindow(View button, int x, int y,Object obj){
        View view = View.inflate(mContext, R.layout.pop_delete, null);
        View item = view.findViewById(R.id.pop_delete_tv_delete);
        item.setOnClickListener(this);
        // The object goes in as a tag, so the listener can tell what to delete without any extra
        // state here.
        item.setTag(R.id.obj,obj);

        mPopupWindow = new PopupWindow();
        mPopupWindow.setContentView(view);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(DensityUtils.dip2px(mContext, 146));
        // An empty ColorDrawable background, together with the two flags below, lets outside taps
        // and the back key dismiss the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        int[] location = calculatePopWindowPos(button, view, x, y);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        // With START|TOP the computed pair is the window's top-left position.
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
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
        // Closing after forwarding makes each tap a single action; a null listener just closes the
        // popup.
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
        // Places the window below the touch unless its measured height would cross the screen
        // bottom, and to the left of the touch when the touch is in the right half. Example:
        // screen 720x1280, content 200x100, touch (600, 300): 400 is within 1280, so y stays 300;
        // 600 is not below 360, so x = 600-200-1 = 399.
        DisplayMetrics metrics = DensityUtils.getDisplay(mContext);

        final int screenHeight = metrics.heightPixels;
        final int screenWidth = metrics.widthPixels;

        // UNSPECIFIED specs give the unattached content its natural size.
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
