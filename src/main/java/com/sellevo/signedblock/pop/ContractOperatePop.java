/*
 * Builds and shows a small popup menu at a touch point for one contract. The menu offers a delete
 * item only when the contract's status allows it. The constructor stores the context and listener,
 * then createPopupWindow adds items built by getItem, sizes the window, asks calculatePopWindowPos
 * where to place it and shows it at once. A tap on an item reaches onClick, which forwards the
 * view to the caller's listener and then dismisses the window. The item's R.id.obj tag carries the
 * contract bean, so the caller can tell which contract was chosen.
 */
package com.sellevo.signedblock.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.utils.DensityUtils;

public class ContractOperatePop implements View.OnClickListener{

    private Context mContext;
    private PopupWindow mPopupWindow;

    private View.OnClickListener mClickListener;

    private View mParentView;

    public ContractOperatePop(Context context,float x, float y, View parentView, View.OnClickListener clickListener, ContractListBean contractListBean) {
        this.mClickListener = clickListener;
        this.mContext = context;
        this.mParentView = parentView;
        // The cast truncates the float coordinates, so 812.7 becomes 812.
        createPopupWindow(parentView, (int) x, (int) y,contractListBean);
    }

    /**
     * Each item is a centred TextView 49dp high. Its id tells the caller's listener which action
     * was tapped, and its click goes to this class first so the popup can close afterwards.
     */
    private TextView getItem(int id,String str){
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setHeight(DensityUtils.dip2px(mContext,49));
        tv.setId(id);
        tv.setText(str);
        tv.setTextSize(16);
        tv.setTextColor(mContext.getResources().getColor(R.color.c_162733));
        tv.setOnClickListener(this);
        return tv;
    }

    public void createPopupWindow(View button, int x, int y,ContractListBean contractListBean){
        View view = View.inflate(mContext, R.layout.pop_contract_operate, null);
        LinearLayout llContainer = view.findViewById(R.id.pop_contract_operate_ll_container);
        TextView tvItem = null;
        // Only contracts with status 4 offer the delete action; otherwise no popup is shown
        switch (contractListBean.getContractStatus()){
            case 4:
                tvItem = getItem(R.id.delete, mContext.getString(R.string.delete));
                tvItem.setTag(R.id.obj, contractListBean);
                llContainer.addView(tvItem);
                break;
            default:
                // Returning here leaves mPopupWindow null, which is why dismissPopWindow checks
                // for null.
                return;
        }
        mPopupWindow = new PopupWindow();
        mPopupWindow.setContentView(view);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(DensityUtils.dip2px(mContext, 146));
        // A background drawable, even an empty ColorDrawable, together with focusable and
        // outside-touchable, lets a tap outside the window or the back key dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        int[] location = calculatePopWindowPos(button, view, x, y);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        // With START|TOP the offsets count from the top-left corner of the window, so location
        // acts as absolute coordinates.
        mPopupWindow.showAtLocation(button, Gravity.START | Gravity.TOP,
                location[0], location[1]);
    }

    /**
     * dismiss popupWindow
     */
    public void dismissPopWindow() {
        if(mPopupWindow != null){
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismissal; if the listener is null, the tap only closes the
        // popup.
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
        // Returns {x, y} for the window's top-left corner. The window opens below the touch unless
        // its measured height would pass the screen bottom, and it opens to the right of the touch
        // on the left half of the screen, otherwise to its left. Example: screen 1080x2000,
        // content 400x147, touch (800, 1900): 1900+147 > 2000, so y = 1753; 800 is not below 540,
        // so x = 800-400-1 = 399.
        DisplayMetrics metrics = DensityUtils.getDisplay(mContext);

        final int screenHeight = metrics.heightPixels;
        final int screenWidth = metrics.widthPixels;

        // measure(0,0) passes UNSPECIFIED specs, so the content reports its natural wrap-content
        // size before it has ever been shown.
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
